/*
 * Supplies the bodies of eight composable lambdas, chosen by an id. Ids 0, 2, 4 and 6 draw an
 * icon: 0 and 4 draw the home vector, and 2 and 6 draw the chat drawable. Ids 1 and 5 draw the
 * label "Home", and 3 and every other id draw "Chat". ComposableSingletons wraps each static
 * instance in a ComposableLambda under the same key that its case passes to traceEventStart. Every
 * body follows Compose's skip protocol: it renders unless the change flags say nothing changed and
 * the composer is skipping.
 */
package app.brivevia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.renvotia.debtbuddyapp.R;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.icons.IconComposables;
import compose.material.IconButtonComposables;
import compose.material.MaterialText;
import compose.runtime.ComposableSlotKt;

public final class ComposableLambdaFactory implements Function2 {
	
	/**
	 * Values 0 to 6 each have their own case, and every other value falls to the default branch.
	 */
	public final int id;
	/**
	 * The eight shared instances have ids 0 to 7, one per case. Ids 4 to 7 repeat the content of
	 * ids 0 to 3 under different keys.
	 */
	public static final ComposableLambdaFactory homeLambda = new ComposableLambdaFactory(0);
	public static final ComposableLambdaFactory lambda2 = new ComposableLambdaFactory(1);
	public static final ComposableLambdaFactory lambda3 = new ComposableLambdaFactory(2);
	public static final ComposableLambdaFactory lambda4 = new ComposableLambdaFactory(3);
	public static final ComposableLambdaFactory lambda5 = new ComposableLambdaFactory(4);
	public static final ComposableLambdaFactory lambda6 = new ComposableLambdaFactory(5);
	public static final ComposableLambdaFactory lambda7 = new ComposableLambdaFactory(6);
	public static final ComposableLambdaFactory lambda8 = new ComposableLambdaFactory(7);
	
	public ComposableLambdaFactory(int id) {
		this.id = id;
	}
	
	@Override
	public final Object invoke(Object argument1, Object argument2) {
		switch (id) {
			case 0:
			{
				Composer composer = (Composer) argument1;
				int flags = ((Number) argument2).intValue();
				// Low two bits equal to 2 mean no input changed, and only then, with a skipping
				// composer, is the body skipped. Example: flags 6 gives 6 & 3 = 2, so a skipping
				// composer jumps to the group end. Flags 1 gives 1, so the icon is drawn.
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					// Trace events bracket the body only while a trace is in progress, which keeps
					// each start paired with its end.
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(598081225, flags, -1, "com.example.debtbuddyapp.ComposableSingletons$BriveViaKt.lambda-1.<anonymous> (BriveVia.kt:114)");
					}
					IconButtonComposables.vectorIcon(ComposableSlotKt.homeIcon(), null, null, 0L, composer, 48, 12);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					// Skipping leaves whatever this group emitted last time in place.
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 1:
			{
				Composer composer = (Composer) argument1;
				int flags = ((Number) argument2).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-1084421274, flags, -1, "com.example.debtbuddyapp.ComposableSingletons$BriveViaKt.lambda-2.<anonymous> (BriveVia.kt:115)");
					}
					// Only the string and the composer carry values here. The other arguments are
					// zeros, nulls or false, passed with the trailing flag integers.
					MaterialText.text("Home", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 2:
			{
				Composer composer = (Composer) argument1;
				int flags = ((Number) argument2).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-130430720, flags, -1, "com.example.debtbuddyapp.ComposableSingletons$BriveViaKt.lambda-3.<anonymous> (BriveVia.kt:124)");
					}
					// The painter is loaded through the composer from the chat drawable resource
					// each time this body runs.
					IconButtonComposables.painterIcon(IconComposables.loadPainter(composer, R.drawable.ic_chat), null, null, 0L, composer, 48, 12);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 3:
			{
				Composer composer = (Composer) argument1;
				int flags = ((Number) argument2).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-2107628963, flags, -1, "com.example.debtbuddyapp.ComposableSingletons$BriveViaKt.lambda-4.<anonymous> (BriveVia.kt:129)");
					}
					MaterialText.text("Chat", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 4:
			{
				Composer composer = (Composer) argument1;
				int flags = ((Number) argument2).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-1227007138, flags, -1, "com.example.debtbuddyapp.ComposableSingletons$BriveViaKt.lambda-5.<anonymous> (BriveVia.kt:288)");
					}
					// Same content as case 0, but it is reached through its own key in
					// ComposableSingletons.
					IconButtonComposables.vectorIcon(ComposableSlotKt.homeIcon(), null, null, 0L, composer, 48, 12);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 5:
			{
				Composer composer = (Composer) argument1;
				int flags = ((Number) argument2).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-1825580549, flags, -1, "com.example.debtbuddyapp.ComposableSingletons$BriveViaKt.lambda-6.<anonymous> (BriveVia.kt:289)");
					}
					MaterialText.text("Home", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			case 6:
			{
				Composer composer = (Composer) argument1;
				int flags = ((Number) argument2).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(1938111381, flags, -1, "com.example.debtbuddyapp.ComposableSingletons$BriveViaKt.lambda-7.<anonymous> (BriveVia.kt:297)");
					}
					IconButtonComposables.painterIcon(IconComposables.loadPainter(composer, R.drawable.ic_chat), null, null, 0L, composer, 48, 12);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
			// Reached for id 7, and also for any id outside 0 to 6.
			default:
			{
				Composer composer = (Composer) argument1;
				int flags = ((Number) argument2).intValue();
				if ((flags & 3) != 2 || !composer.getSkipping()) {
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(-2060286222, flags, -1, "com.example.debtbuddyapp.ComposableSingletons$BriveViaKt.lambda-8.<anonymous> (BriveVia.kt:302)");
					}
					MaterialText.text("Chat", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				} else {
					composer.skipToGroupEnd();
				}
				return Unit.INSTANCE;
			}
		}
	}
}
