package app.brivevia

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.renvotia.debtbuddyapp.MainActivity
import di.ViewModelComponentBuilderImpl
import java.util.Objects

abstract class HiltInjectedActivity : FragmentActivity(), nb.b_2 {

    @Volatile
    @JvmField
    var componentManager: lb.b_2? = null

    var viewModelRef: sa.c_2? = null

    val componentLock = Any()
    var injected = false

    init {
        addOnContextAvailableListener(MainActivityCallback(this as MainActivity))
    }

    override fun e(): Any = getComponentManager().e()

    fun getComponentManager(): lb.b_2 {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = lb.b_2(this, 0)
                }
            }
        }
        return componentManager!!
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        val defaultFactory = super.getDefaultViewModelProviderFactory()
        val entryPoint = g1.c_2.s(kb.a_2::class.java, this) as ActivityComponentImpl
        // Map of the view model keys handled by Hilt
        val viewModelKeys = ob.b_2(g8.n_2.b(1, arrayOf<Any?>("f5.j", true), null))
        val builder = ViewModelComponentBuilderImpl(
            entryPoint.singletonComponent,
            entryPoint.activityRetainedComponent
        )
        return kb.f_2(
            viewModelKeys,
            Objects.requireNonNull(defaultFactory),
            builder
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is nb.b_2) {
            val retainedManager = getComponentManager().d as lb.b_2
            val activity = retainedManager.b
            val parent = retainedManager.d as HiltInjectedActivity
            val factory = kb.c_2(parent, 1)
            val provider = ViewModelProvider(activity.viewModelStore, factory, activity.defaultViewModelCreationExtras)
            val activityViewModel = provider[lb.d_2::class]
            val holder = activityViewModel.b
            viewModelRef = holder
            // Hand the creation extras to the retained holder only once
            if (holder.a_3 == null) {
                holder.a_3 = defaultViewModelCreationExtras as d4.c_2
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModelRef?.a_3 = null
    }
}
