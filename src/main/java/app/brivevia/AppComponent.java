/*
 * Holds the service module and retained component given at construction, and serves as a single
 * Hilt component object for the main-activity, activity and service component interfaces.
 */
package app.brivevia;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class AppComponent implements MainActivityComponent, ActivityComponent, ServiceComponent, GeneratedComponent {
	
	public final ServiceModule serviceModule;
	public final RetainedComponent retainedComponent;
	
	public AppComponent(ServiceModule serviceModule, RetainedComponent retainedComponent) {
		this.serviceModule = serviceModule;
		this.retainedComponent = retainedComponent;
	}
}
