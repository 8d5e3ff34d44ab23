/*
 * Holds the composable lambdas that chat overview content passes into its slots, each created once
 * when the class initializes and shared by every caller. Each composableLambdaInstance call wraps
 * a body from ComposeLambdas or ScreenSingletonBodies under its own fixed integer key, with false
 * as the tracked flag, so callers reuse one instance instead of building a lambda on each
 * recomposition.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class ChatOverviewLambdas {
    public static final ComposableLambda chatOverviewTitleLambda = ComposableLambdaKt.composableLambdaInstance(179235327, false, ComposeLambdas.CHAT_OVERVIEW_TITLE);
    public static final ComposableLambda newConnectionIconLambda = ComposableLambdaKt.composableLambdaInstance(-985399790, false, ScreenSingletonBodies.newConnectionIcon);
    public static final ComposableLambda chatOverviewAddIconLambda = ComposableLambdaKt.composableLambdaInstance(-1333731050, false, ComposeLambdas.CHAT_OVERVIEW_ADD_ICON);
    public static final ComposableLambda emptyMessageLambda = ComposableLambdaKt.composableLambdaInstance(-1725589895, false, ScreenSingletonBodies.chatOverviewEmptyMessage);
    public static final ComposableLambda avatarLambda = ComposableLambdaKt.composableLambdaInstance(-27250546, false, ScreenSingletonBodies.chatOverviewAvatar);
    public static final ComposableLambda badgeLambda = ComposableLambdaKt.composableLambdaInstance(-468843803, false, ScreenSingletonBodies.chatOverviewBadge);
    public static final ComposableLambda openRoomLambda = ComposableLambdaKt.composableLambdaInstance(-61045263, false, ScreenSingletonBodies.openRoomLabel);
}
