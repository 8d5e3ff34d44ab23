/*
 * Wraps a bound method reference so that calling it runs a public method of ownerClass that takes
 * no parameters, found by name through reflection, on the stored receiver.
 */
package compat

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A reference to a method without parameters, bound to its receiver, as the compiled-style pieces
 * build one. Invoking it calls the method of [ownerClass] by its name; [kind] tells the references
 * apart.
 */
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    private val ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), () -> Any? {
    /**
     * getMethod finds only public methods and throws NoSuchMethodException when none has this
     * name; kind plays no part in the call.
     */
    override fun invoke(): Any? = ownerClass.getMethod(name).invoke(boundReceiver)
}
