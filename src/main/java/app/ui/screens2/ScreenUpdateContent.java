/*
 * Replays the chat overview content call after a restart. The constructor captures the navigation
 * and action callbacks, the content slot, the view model, the license state and the original
 * changed flags. invoke passes all of them back to ChatOverviewContent.content with the Composer
 * it receives.
 */
package app.ui.screens2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.chat2.ChatViewModel;
import app.license.LicenseInfo;
import chatroom.ChatOverviewContent;

/**
 * Restart callback that calls ChatOverviewContent.content again with the arguments captured at
 * construction.
 */
public final class ScreenUpdateContent implements Function2 {
    /**
     * Flags from the original call; invoke sets bit 0 before updateChangedFlags, so a value of 4
     * becomes 5.
     */
    public final int changedFlags;
    public final Function1 contentSlot;
    public final Function0 onAction;
    public final Function0 onNavigateBack;
    public final LicenseInfo uiState;
    public final ChatViewModel viewModel;

    public ScreenUpdateContent(Function0 onNavigateBack, Function1 contentSlot, Function0 onAction, ChatViewModel viewModel, LicenseInfo uiState, int changedFlags) {
        this.onNavigateBack = onNavigateBack;
        this.contentSlot = contentSlot;
        this.onAction = onAction;
        this.viewModel = viewModel;
        this.uiState = uiState;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // Arguments go in the same order as the constructor parameters, followed by the Composer
        // and the updated flags.
        ChatOverviewContent.content(this.onNavigateBack, this.contentSlot, this.onAction, this.viewModel, this.uiState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
