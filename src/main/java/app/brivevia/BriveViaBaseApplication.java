/*
 * Base Application that builds its Hilt application component lazily through an
 * ApplicationComponentManager fed by a ComponentFactory. onCreate runs a one-time injection step
 * before the platform's own onCreate.
 */
package app.brivevia;

import android.app.Application;

import com.renvotia.debtbuddyapp.BriveViaApplication;

import app.factory.ComponentFactory;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BriveViaBaseApplication extends Application implements GeneratedComponentManager {
  /**
   * Guards onCreate so the component lookup and casts run at most once per instance, even if
   * onCreate is entered again.
   */
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentFactory(this, 19));

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ApplicationComponent applicationComponent = (ApplicationComponent) componentManager.generatedComponent();
      // This cast requires the instance to be a BriveViaApplication; any other subclass throws
      // ClassCastException.
      BriveViaApplication application = (BriveViaApplication) this;
      // getClass only throws NullPointerException when the manager returned null; nothing is
      // injected into fields here.
      applicationComponent.getClass();
    }

    // The base onCreate runs after the component has been obtained, so it already exists during
    // base-class startup.
    super.onCreate();
  }
}
