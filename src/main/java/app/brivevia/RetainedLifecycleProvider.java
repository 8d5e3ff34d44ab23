/*
 * Typed as Provider<Object>, so a caller receives the RetainedLifecycleImpl as a plain Object and
 * has to cast it to use it.
 */
package app.brivevia;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import javax.inject.Provider;

/**
 * Each get call returns a new retained lifecycle; RetainedComponent wraps this factory.
 */
public final class RetainedLifecycleProvider implements Provider<Object> {
	
	@Override
	public final Object get() {
		return new RetainedLifecycleImpl();
	}
}
