package app.brivevia;

import app.inject.CachedProvider;
import app.inject.InstanceProvider;
import hilt.activity.ActivityComponentBuilder;
import hilt.activity.ActivityInjector;
import hilt.internal.GeneratedComponent;

public final class AppModule implements ActivityInjector, ActivityComponentBuilder, GeneratedComponent {
	
	public final AppModule self = this;
	public final ServiceModule serviceModule;
	public final InstanceProvider viewModelProvider;
	
	public AppModule(ServiceModule serviceModule) {
		this.serviceModule = serviceModule;
		// ViewModelFactory builds a new holder on every call, and the CachedProvider wrapper
		// controls how often that happens.
		this.viewModelProvider = CachedProvider.wrap(new ViewModelFactory());
	}
}
