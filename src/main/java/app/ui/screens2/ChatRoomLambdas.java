/*
 * Holds the chat room screen's composable wrappers as static finals, built together when the class
 * is first used and shared by every composition. The icons, titles, text and placeholders come
 * from ComposeLambdas, and four blocks come from ScreenSingletonBodies.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Chat room screen composable lambdas. Each wraps a block from ComposeLambdas or ScreenSingletonBodies
 * under a fixed group key. The class is abstract and holds only static fields, so it cannot be
 * instantiated directly.
 */
public abstract class ChatRoomLambdas {
    public static final ComposableLambda chatBackIconLambda = ComposableLambdaKt.composableLambdaInstance(-1248107377, false, ComposeLambdas.CHAT_BACK_ICON);
    public static final ComposableLambda chatDeleteAllIconLambda = ComposableLambdaKt.composableLambdaInstance(-114630560, false, ComposeLambdas.CHAT_DELETE_ALL_ICON);
    /**
     * settingsNotification is an empty body, so this wrapper emits nothing whatever it is given.
     */
    public static final ComposableLambda notificationLambda = ComposableLambdaKt.composableLambdaInstance(-1912431100, false, ScreenSingletonBodies.settingsNotification);
    /**
     * settingsCurrency is empty too.
     */
    public static final ComposableLambda currencyLambda = ComposableLambdaKt.composableLambdaInstance(2117888706, false, ScreenSingletonBodies.settingsCurrency);
    /**
     * The delete-all dialog draws from three wrappers: this title, the text below and the dismiss
     * label.
     */
    public static final ComposableLambda chatDeleteAllTitleLambda = ComposableLambdaKt.composableLambdaInstance(330903069, false, ComposeLambdas.CHAT_DELETE_ALL_TITLE);
    public static final ComposableLambda chatDeleteAllTextLambda = ComposableLambdaKt.composableLambdaInstance(198579324, false, ComposeLambdas.CHAT_DELETE_ALL_TEXT);
    /**
     * chatDeleteAllDismiss is the very object detailSecondDialogDismiss, so this wrapper draws the
     * cancel label; PersonDetailLambdas wraps the same object under other keys.
     */
    public static final ComposableLambda chatDeleteAllDismissLambda = ComposableLambdaKt.composableLambdaInstance(1736308183, false, ScreenSingletonBodies.chatDeleteAllDismiss);
    /**
     * Keys must stay distinct and unchanged. A new key gives a lambda a new composition identity,
     * so state remembered under the old key is discarded.
     */
    public static final ComposableLambda chatMessagePlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-729687624, false, ComposeLambdas.CHAT_MESSAGE_PLACEHOLDER);
    public static final ComposableLambda chatNamePlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(-87448479, false, ComposeLambdas.CHAT_NAME_PLACEHOLDER);
    public static final ComposableLambda chatSaveIconLambda = ComposableLambdaKt.composableLambdaInstance(803298181, false, ComposeLambdas.CHAT_SAVE_ICON);
    public static final ComposableLambda chatCancelIconLambda = ComposableLambdaKt.composableLambdaInstance(756667260, false, ComposeLambdas.CHAT_CANCEL_ICON);
}
