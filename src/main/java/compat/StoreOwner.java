package compat;

/**
 * Implementers hand out the ViewModelStore that holds their view models.
 */
public interface StoreOwner extends androidx.lifecycle.w_2 {
    ViewModelStore getStore();
}
