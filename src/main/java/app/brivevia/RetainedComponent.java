/*
 * Activity-retained component built around the singleton ServiceModule: it keeps that module and
 * one memoized retained lifecycle, so every get on retainedLifecycleProvider returns the same
 * instance for as long as this component lives, and nothing is created until the first get.
 */
package app.brivevia;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import hilt.activity.ActivityComponentBuilder;
import hilt.activity.ActivityInjector;
import javax.inject.Provider;

public final class RetainedComponent implements ActivityInjector, ActivityComponentBuilder, GeneratedComponent {
	
	public final RetainedComponent self = this;
	public final ServiceModule serviceModule;
	public final Provider<Object> retainedLifecycleProvider;
	
	public RetainedComponent(ServiceModule serviceModule) {
		this.serviceModule = serviceModule;
		// RetainedLifecycleProvider builds a new holder on every call, and the DoubleCheck wrapper
		// makes it happen once.
		this.retainedLifecycleProvider = DoubleCheck.provider(new RetainedLifecycleProvider());
	}
}
