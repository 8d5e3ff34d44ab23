/*
 * ViewModelStoreOwner extended with a getStore accessor returning a ViewModelStore.
 */
package compat;

import androidx.lifecycle.ViewModelStore;

public interface StoreOwner extends androidx.lifecycle.ViewModelStoreOwner {
    ViewModelStore getStore();
}
