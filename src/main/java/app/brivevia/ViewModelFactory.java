package app.brivevia;

import app.inject.InstanceProvider;
import hilt.components.ViewModelHolder;

/**
 * Each get call returns a new ViewModelHolder; AppModule wraps this factory.
 */
public final class ViewModelFactory implements InstanceProvider {
	
	@Override
	public final Object get() {
		return new ViewModelHolder();
	}
}
