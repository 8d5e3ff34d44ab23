/*
 * Supplies Hilt's component manager with the singleton component, wrapping the application as its
 * context.
 */
package app.factory;

import android.app.Application;

import app.brivevia.ServiceModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * Creates the singleton component for the application's component manager.
 */
public final class ComponentFactory implements ComponentSupplier {

	public final Application application;
	public final int kind;

	public ComponentFactory(Application application, int kind) {
		this.application = application;
		this.kind = kind;
	}

	@Override
	public final Object get() {
		// Each call builds a new module, and kind does not affect the result.
		return new ServiceModule(new ServiceModule.ContextHolder(application));
	}
}
