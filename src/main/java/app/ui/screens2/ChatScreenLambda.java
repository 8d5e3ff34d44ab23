/*
 * Holds the two composable bodies of the chat screen, chosen by kind: one draws the title bar from
 * the room name and the editing state, and the other draws the message input bar from the typed
 * text and the sending flag. Each body reads the current ChatUiState from the shared State and
 * builds or reuses its callbacks through the composer's remember slots. It skips itself when
 * Compose reports that nothing changed. Callbacks are recreated only when the remembered view
 * model instance no longer matches.
 */
package app.ui.screens2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.chat2.ChatUiState;
import app.chat2.ChatViewModel;
import app.compose.DispatchAction;
import app.firestore.watch.ComposeHelpers;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReference;

public final class ChatScreenLambda implements Function2 {
    public final int kind;
    public final ChatViewModel viewModel;
    /**
     * Read through getValue on every use, so each invoke sees the latest ChatUiState and Compose
     * records the read for recomposition.
     */
    public final State uiState;

    public ChatScreenLambda(ChatViewModel chatViewModel, State state, int i) {
        this.kind = i;
        this.viewModel = chatViewModel;
        this.uiState = state;
    }

    // kind 0 renders the chat title bar, any other kind the message input bar
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Number) obj2).intValue();
                // Example: flags of 2 with a skipping composer jump to the group end and keep the
                // previous output; flags of 0, 1 or 3, or a composer that is not skipping, run the
                // body.
                if ((flags & 3) != 2 || !composer.getSkipping()) {
                    // Tracing comes in pairs: this traceEventStart must match the traceEventEnd
                    // after the title bar call, and both are gated on the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-705174322, flags, -1, "com.example.debtbuddyapp.ui.screens.ChatScreen.<anonymous>.<anonymous> (ChatScreen.kt:93)");
                    }
                    String roomName = this.viewModel.getRoomName();
                    boolean isEditingChatName = ((ChatUiState) this.uiState.getValue()).isEditingChatName;
                    String editingChatName = ((ChatUiState) this.uiState.getValue()).editingChatName;
                    // Each remembered callback sits in its own replace group with a fixed key. The
                    // slots are read by position, so adding, removing or reordering these groups
                    // would hand a callback the wrong cached value.
                    composer.startReplaceGroup(364658530);
                    boolean changed = composer.changedInstance(this.viewModel);
                    ChatViewModel chatViewModel = this.viewModel;
                    Object rememberedValue = composer.rememberedValue();
                    // A new ChatActionLambda is made when the view model instance has changed or
                    // nothing is stored yet (Empty on first composition); otherwise the stored one
                    // is reused, so ChatTitleBar gets the same callback object across
                    // recompositions.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ChatActionLambda(chatViewModel, 2);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 callback = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(364661091);
                    boolean changed2 = composer.changedInstance(this.viewModel);
                    ChatViewModel chatViewModel2 = this.viewModel;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ChatActionLambda(chatViewModel2, 3);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 callback2 = (Function0) rememberedValue2;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(364663589);
                    boolean changed3 = composer.changedInstance(this.viewModel);
                    ChatViewModel chatViewModel3 = this.viewModel;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                        // The text-change handler is a Function1, unlike the three Callbacks
                        // around it.
                        rememberedValue3 = new MultiplexLambda(chatViewModel3, 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function1 valueCallback = (Function1) rememberedValue3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(364666176);
                    boolean changed4 = composer.changedInstance(this.viewModel);
                    ChatViewModel chatViewModel4 = this.viewModel;
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == Composer.Companion.getEmpty()) {
                        rememberedValue4 = new ChatActionLambda(chatViewModel4, 4);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    Function0 callback3 = (Function0) rememberedValue4;
                    composer.endReplaceGroup();
                    // Passing 0 as the change mask gives ChatTitleBar no prior knowledge about its
                    // arguments, so it compares them itself.
                    ComposeHelpers.ChatTitleBar(roomName, isEditingChatName, editingChatName, callback, callback2, valueCallback, callback3, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Number) obj2).intValue();
                if ((flags2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1949083475, flags2, -1, "com.example.debtbuddyapp.ui.screens.ChatScreen.<anonymous> (ChatScreen.kt:120)");
                    }
                    String messageInput = ((ChatUiState) this.uiState.getValue()).messageInput;
                    composer2.startReplaceGroup(1997126876);
                    boolean changed5 = composer2.changedInstance(this.viewModel);
                    ChatViewModel chatViewModel5 = this.viewModel;
                    Object rememberedValue5 = composer2.rememberedValue();
                    if (changed5 || rememberedValue5 == Composer.Companion.getEmpty()) {
                        Class cls = ChatViewModel.class;
                        // The handler wraps a bound reference to
                        // ChatViewModel.updateMessageInput(String) on this view model, so typed
                        // text goes straight to it; the name and signature strings identify that
                        // method for the reference.
                        FocusKeyHandler focusKeyHandler = new FocusKeyHandler(1, chatViewModel5, cls, "updateMessageInput", "updateMessageInput(Ljava/lang/String;)V", 0, 0);
                        composer2.updateRememberedValue(focusKeyHandler);
                        rememberedValue5 = focusKeyHandler;
                    }
                    FunctionReference functionReference = (FunctionReference) rememberedValue5;
                    composer2.endReplaceGroup();
                    Function1 valueCallback2 = (Function1) functionReference;
                    composer2.startReplaceGroup(1997129033);
                    // The non-short-circuit | makes both changed checks run every time, so each
                    // records its current value in its slot even when the first one already
                    // reports a change; the action is rebuilt if either the State object or the
                    // view model differs.
                    boolean changed6 = composer2.changed(this.uiState) | composer2.changedInstance(this.viewModel);
                    ChatViewModel chatViewModel6 = this.viewModel;
                    State state = this.uiState;
                    Object rememberedValue6 = composer2.rememberedValue();
                    if (changed6 || rememberedValue6 == Composer.Companion.getEmpty()) {
                        rememberedValue6 = new DispatchAction(3, chatViewModel6, state);
                        composer2.updateRememberedValue(rememberedValue6);
                    }
                    Function0 dispatchAction = (Function0) rememberedValue6;
                    composer2.endReplaceGroup();
                    // isSending is read at call time rather than captured, and 0 again leaves
                    // change detection to MessageInputBar.
                    ComposeHelpers.MessageInputBar(messageInput, valueCallback2, dispatchAction, ((ChatUiState) this.uiState.getValue()).isSending, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Skipping leaves both remembered callbacks untouched; they are looked at
                    // again only the next time the body runs.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
