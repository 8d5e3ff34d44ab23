/*
 * Adapts five different composable calls to the two-argument (Composer, changed) function shape,
 * picking the callee by kind. The three Object fields carry that callee's arguments and are cast
 * on every invoke, so their runtime types must match what the chosen kind expects, or the cast
 * throws ClassCastException. Each callee gets the stored flags, not the changed argument, with bit
 * 0 set and passed through updateChangedFlags.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat2.ChatViewModel;
import app.firestore.watch.ComposeHelpers;
import app.ui.PersonsUi;

import chatrooms.ChatRoomCardKt;

import com.renvotia.debtbuddyapp.model.ChatRoomSummary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.ui.connection.ConnectionComposables;
import kotlin.Unit;

import java.util.List;

public final class ComposeLambdaWrapper implements Function2 {

    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Base flags for the wrapped call; bit 0 is forced on at call time, so a stored 4 reaches
     * updateChangedFlags as 5, and a stored 5 stays 5.
     */
    public final int flags;
    /**
     * 0 calls connection, 1 ChatRoomCard, 2 chatRoom and 3 LoginScreen; any other value, negatives
     * included, calls personsList.
     */
    public final int kind;

    /**
     * Arguments are stored as given and cast per kind in invoke; for kind 1 second must be a
     * ChatRoomSummary, and for kinds above 3 first must be a List.
     */
    public ComposeLambdaWrapper(int flags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Takes its arguments in a different order from the other constructor, and first must be a
     * Function0.
     */
    public ComposeLambdaWrapper(Object second, Function0 first, Object third, int flags, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch(kind) {
            // first must be the Function0, second the Function1 and third the ChatViewModel.
            case 0:
                Composer var5 = (Composer)composerArg;
                ((Integer) changedArg).intValue();
                ConnectionComposables.connection(
                        (Function0) first,
                        (Function1) second,
                        (ChatViewModel) third,
                        var5,
                        RecomposeScopeImplKt.updateChangedFlags(
                                flags  | 1
                        )
                );
                break;
            // Here second is passed first: the ChatRoomSummary, followed by the two Function0
            // values in first and third.
            case 1:
                Composer composer =  (Composer)composerArg;
                ((Integer) changedArg).intValue();
                ChatRoomCardKt.ChatRoomCard(
                        (ChatRoomSummary) second,
                        (Function0) first,
                        (Function0) third,
                        composer,
                        RecomposeScopeImplKt.updateChangedFlags(
                                flags | 1
                        )
                );
                break;
            // second must be a String, first a Function0 and third a ChatViewModel.
            case 2:
                Composer composer2 = (Composer)composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpers.chatRoom(
                        (String) second,
                        (Function0) first,
                        (ChatViewModel) third,
                        composer2,
                        RecomposeScopeImplKt.updateChangedFlags(
                                flags | 1
                        )
                );
                break;
            // first and third are both Function0 and second is a String, in LoginScreen's
            // parameter order.
            case 3:
                Composer composer3 = (Composer)composerArg;
                ((Integer) changedArg).intValue();
                LoginScreenKt.LoginScreen(
                        (Function0) first,
                        (String) second,
                        (Function0) third,
                        composer3,
                        RecomposeScopeImplKt.updateChangedFlags(
                                flags | 1
                        )
                );
                break;
            // Reached for every kind above 3 or below 0; first must be a List, and second and
            // third Function1.
            default:
                Composer composer4 = (Composer)composerArg;
                ((Integer) changedArg).intValue();
                PersonsUi.personsList(
                        (List) first,
                        (Function1) second,
                        (Function1) third,
                        composer4,
                        RecomposeScopeImplKt.updateChangedFlags(
                                flags | 1
                        )
                );

        }
        return (Object) Unit.INSTANCE;
    }
}
