/*
 * Holds the application context and the lazily built singleton dependencies; ComponentFactory
 * creates it and RetainedComponent keeps a reference to it. Every provider field is a DoubleCheck
 * around a ServiceProvider that receives this module, so a dependency's factory can reach the
 * context and the other providers.
 */
package app.brivevia;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The singleton component. Each dependency is created once, by ServiceProvider with its id, on
 * first use.
 */
public final class ServiceModule implements ApplicationComponent, GeneratedComponent {

	public static final class ContextHolder {
		public final Context context;

		public ContextHolder(Context context) {
			this.context = context;
		}
	}

	public final ContextHolder contextHolder;
	public final Provider<Object> chatRepositoryProvider;
	public final Provider<Object> firestoreProvider;
	public final Provider<Object> authProvider;
	public final Provider<Object> encryptionProvider;
	public final Provider<Object> licenseManagerProvider;

	/**
	 * Building the module creates only the wrappers, no dependency.
	 */
	public ServiceModule(ContextHolder contextHolder) {
		this.contextHolder = contextHolder;
		// The ids 0 to 4 are the only difference between the five factories, so each field's id
		// decides what that field hands out.
		this.chatRepositoryProvider = DoubleCheck.provider(new ServiceProvider(this, 0));
		this.firestoreProvider = DoubleCheck.provider(new ServiceProvider(this, 1));
		this.authProvider = DoubleCheck.provider(new ServiceProvider(this, 2));
		this.encryptionProvider = DoubleCheck.provider(new ServiceProvider(this, 3));
		this.licenseManagerProvider = DoubleCheck.provider(new ServiceProvider(this, 4));
	}
}
