/*
 * Wraps the chat connection screen's blocks from ComposeLambdas and ScreenSingletonBodies in
 * static ComposableLambda instances, so every composition reuses the same instance. Reading any
 * field first loads this class and, through it, both sources.
 */
package app.ui.screens2;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Shared composable lambdas for the chat connection screen, created once at class load. Each integer is the
 * lambda's group key, and changing one changes its composition identity. The false argument leaves
 * them untracked, since each wraps a fixed block.
 */
public abstract class ChatConnectionLambdas {
    public static final ComposableLambda chatConnectionTitleLambda = ComposableLambdaKt.composableLambdaInstance(-1574728150, false, ComposeLambdas.CHAT_CONNECTION_TITLE);
    public static final ComposableLambda chatConnectionBackIconLambda = ComposableLambdaKt.composableLambdaInstance(-1641159351, false, ComposeLambdas.CHAT_CONNECTION_BACK_ICON);
    public static final ComposableLambda chatConnectionCopyIconLambda = ComposableLambdaKt.composableLambdaInstance(-605770507, false, ComposeLambdas.CHAT_CONNECTION_COPY_ICON);
    /**
     * The wrapped block ignores its leading argument, such as the button's row scope, and draws
     * the new-code text.
     */
    public static final ComposableLambda newCodeButtonLambda = ComposableLambdaKt.composableLambdaInstance(-758982271, false, ScreenSingletonBodies.newCodeButtonLabel);
    public static final ComposableLambda chatConnectionCodeLabelLambda = ComposableLambdaKt.composableLambdaInstance(822840362, false, ComposeLambdas.CHAT_CONNECTION_CODE_LABEL);
    public static final ComposableLambda chatConnectionCodePlaceholderLambda = ComposableLambdaKt.composableLambdaInstance(1229867849, false, ComposeLambdas.CHAT_CONNECTION_CODE_PLACEHOLDER);
    /**
     * This block draws the how-to steps in a padded column; its leading argument, such as the
     * card's scope, is ignored.
     */
    public static final ComposableLambda connectionHowToLambda = ComposableLambdaKt.composableLambdaInstance(1461411419, false, ScreenSingletonBodies.connectionHowToCard);
}
