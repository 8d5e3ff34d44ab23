/*
 * Holds eight process-wide ComposableLambda wrappers, one per ComposableLambdaFactory instance.
 * They are created once when the class initialises, so callers share the same lambda objects
 * instead of allocating new ones.
 */
package app.brivevia;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ComposableSingletons {
	
	/**
	 * Each key must equal the key its factory case passes to traceEventStart. The false argument
	 * is composableLambdaInstance's tracked parameter, so these lambdas are created untracked.
	 */
	public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(598081225, false, ComposableLambdaFactory.homeLambda);
	public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1084421274, false, ComposableLambdaFactory.lambda2);
	public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-130430720, false, ComposableLambdaFactory.lambda3);
	public static final ComposableLambda lambda4 = ComposableLambdaKt.composableLambdaInstance(-2107628963, false, ComposableLambdaFactory.lambda4);
	public static final ComposableLambda lambda5 = ComposableLambdaKt.composableLambdaInstance(-1227007138, false, ComposableLambdaFactory.lambda5);
	public static final ComposableLambda lambda6 = ComposableLambdaKt.composableLambdaInstance(-1825580549, false, ComposableLambdaFactory.lambda6);
	public static final ComposableLambda lambda7 = ComposableLambdaKt.composableLambdaInstance(1938111381, false, ComposableLambdaFactory.lambda7);
	public static final ComposableLambda lambda8 = ComposableLambdaKt.composableLambdaInstance(-2060286222, false, ComposableLambdaFactory.lambda8);
}
