/*
 * Supplies thirty prebuilt Compose content lambdas, one per static constant, whose id picks a
 * branch of invoke. A caller passes a Composer and a boxed int of changed flags. Each branch first
 * tests whether the composer may skip the group. If not, it brackets its body in optional trace
 * events and emits a text, an icon, or, for id 20, a person-detail view built from sample data
 * with remembered callbacks. Instances hold only an immutable id, so one constant can be handed to
 * any number of composables, and every call returns Unit.INSTANCE.
 */
package app.ui.screens2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.compose.ActionLambda;
import theme.PersonDetail;

import com.renvotia.debtbuddyapp.R;
import com.renvotia.debtbuddyapp.model.Person;
import com.renvotia.debtbuddyapp.model.Transaction;

import java.util.List;
import java.util.UUID;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import app.firestore.watch.ComposeHelpers;
import compose.material.ColorScheme;
import compose.material.LocalColorScheme;
import kotlin.collections.CollectionsKt;

import compose.material.MaterialText;
import compose.material.IconButtonComposables;

/**
 * Singleton composable lambdas of the chat, license, login, person detail and settings screens,
 * selected by the id passed to the constructor.
 */
public final class ComposeLambdas implements Function2 {

    /**
     * Each constant wraps a fixed id from 0 to 29 in declaration order. The id alone decides what
     * invoke draws, so renumbering a constant silently swaps its content with another case. Ids 0
     * to 4 belong to the chat connection screen: a title, two icons, and a label and placeholder
     * pair for the code field.
     */
    public static final ComposeLambdas CHAT_CONNECTION_TITLE = new ComposeLambdas(0);

    /**
     * Id 1 draws the same auto-mirrored back arrow with the same literal description as id 7. Only
     * the case number and the trace key set the two apart.
     */
    public static final ComposeLambdas CHAT_CONNECTION_BACK_ICON = new ComposeLambdas(1);

    /**
     * Id 2 is the only chat connection case that draws a drawable resource through painterIcon
     * instead of a vector through vectorIcon.
     */
    public static final ComposeLambdas CHAT_CONNECTION_COPY_ICON = new ComposeLambdas(2);

    /**
     * Ids 3 and 4 are a label and a hint for the same input; both use hard-coded German literals
     * rather than string resources.
     */
    public static final ComposeLambdas CHAT_CONNECTION_CODE_LABEL = new ComposeLambdas(3);

    public static final ComposeLambdas CHAT_CONNECTION_CODE_PLACEHOLDER = new ComposeLambdas(4);

    /**
     * Ids 5 and 6 cover the chat overview screen: a title text and an add icon.
     */
    public static final ComposeLambdas CHAT_OVERVIEW_TITLE = new ComposeLambdas(5);

    public static final ComposeLambdas CHAT_OVERVIEW_ADD_ICON = new ComposeLambdas(6);

    /**
     * Ids 7 to 14 serve the chat screen. Their declaration order does not follow the lambda
     * numbers inside their trace labels, so match a constant to its case by id, not by label.
     */
    public static final ComposeLambdas CHAT_BACK_ICON = new ComposeLambdas(7);

    public static final ComposeLambdas CHAT_SAVE_ICON = new ComposeLambdas(8);

    public static final ComposeLambdas CHAT_CANCEL_ICON = new ComposeLambdas(9);

    /**
     * Ids 9 and 10 both draw the Delete vector with the same fixed colour constant; only their
     * descriptions differ.
     */
    public static final ComposeLambdas CHAT_DELETE_ALL_ICON = new ComposeLambdas(10);

    public static final ComposeLambdas CHAT_DELETE_ALL_TITLE = new ComposeLambdas(11);

    public static final ComposeLambdas CHAT_DELETE_ALL_TEXT = new ComposeLambdas(12);

    public static final ComposeLambdas CHAT_MESSAGE_PLACEHOLDER = new ComposeLambdas(13);

    public static final ComposeLambdas CHAT_NAME_PLACEHOLDER = new ComposeLambdas(14);

    /**
     * From id 15 on, texts and descriptions come from string resources through
     * ComposeHelpers.stringResource, so they follow the app's resource configuration instead of
     * being fixed literals.
     */
    public static final ComposeLambdas LICENSE_KEY_LABEL = new ComposeLambdas(15);

    public static final ComposeLambdas LICENSE_KEY_PLACEHOLDER = new ComposeLambdas(16);

    public static final ComposeLambdas LOGIN_PASSWORD_LABEL = new ComposeLambdas(17);

    /**
     * Ids 18 to 23 belong to the person detail screen. Id 20 is the only case that builds data and
     * remembers callbacks rather than emitting a single text or icon.
     */
    public static final ComposeLambdas PERSON_DETAIL_CLOSE_ICON = new ComposeLambdas(18);

    public static final ComposeLambdas DELETE_TRANSACTION_TITLE = new ComposeLambdas(19);

    public static final ComposeLambdas PERSON_DETAIL_PREVIEW = new ComposeLambdas(20);

    public static final ComposeLambdas DELETE_PERSON_ICON = new ComposeLambdas(21);

    public static final ComposeLambdas ADD_TRANSACTION_ICON = new ComposeLambdas(22);

    public static final ComposeLambdas DELETE_PERSON_TITLE = new ComposeLambdas(23);

    /**
     * Ids 24 to 29 are the settings screen. Id 29 has no case of its own and is reached through
     * the default branch of invoke.
     */
    public static final ComposeLambdas SETTINGS_TITLE = new ComposeLambdas(24);

    public static final ComposeLambdas SETTINGS_UPDATE_AVAILABLE = new ComposeLambdas(25);

    public static final ComposeLambdas SETTINGS_BACK_ICON = new ComposeLambdas(26);

    public static final ComposeLambdas SETTINGS_OLD_PASSWORD_LABEL = new ComposeLambdas(27);

    public static final ComposeLambdas SETTINGS_NEW_PASSWORD_LABEL = new ComposeLambdas(28);

    public static final ComposeLambdas SETTINGS_CONFIRM_PASSWORD_LABEL = new ComposeLambdas(29);

    /**
     * The branch selector read by invoke on every call. It is final and set once in the
     * constructor, so a given instance always draws the same content.
     */
    public final int id;

    /**
     * Any int is accepted. Values outside 0 to 28 do not fail; they fall to the default branch and
     * draw the confirm-password label.
     */
    public ComposeLambdas(int i) {
        this.id = i;
    }

    /**
     * Implements Function2, so p1 must be the Composer and p2 a Number holding the changed flags.
     * Otherwise the casts at the top of every branch throw ClassCastException.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case repeats the same frame: unbox the flags, test for skipping, open a guarded
        // trace, emit content, close the trace, return Unit. A new case should copy that frame
        // whole so the trace start and end stay paired.
        switch (this.id) {
            case 0: {
                Composer composer = (Composer) p1;
                // The flags arrive boxed because Function2 is generic; intValue unboxes them for
                // the bit test below.
                int changed = ((Number) p2).intValue();
                // The body is skipped only when both tests hold: the low two bits equal 2 and the
                // composer reports skipping. For changed = 6, 6 & 3 = 2, so a skipping composer
                // jumps ahead. For changed = 0 or 1, the result is 0 or 1, so the body runs even
                // if the composer could skip.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    // skipToGroupEnd moves the composer past this group and leaves what it emitted
                    // in an earlier composition in place, so nothing in this branch is drawn anew.
                    composer.skipToGroupEnd();
                } else {
                    // Tracing is opt-in. The start is recorded only while isTraceInProgress is
                    // true, and the matching end below sits behind the same check.
                    if (ComposerKt.isTraceInProgress()) {
                        // The numeric key and the descriptive label only identify this group in a
                        // trace; neither affects what is drawn.
                        ComposerKt.traceEventStart(-1574728150, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatConnectionScreenKt.lambda-1.<anonymous> (ChatConnectionScreen.kt:76)");
                    }
                    // Apart from the literal and the composer, every argument is a zero, null,
                    // false or a flag constant. The same argument shape recurs in each literal
                    // text case below, with 6 as the first flag value.
                    MaterialText.text("Chat-Verbindung", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // Returned on both the skip path and the draw path, since Function2 needs an
                // object result.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1641159351, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatConnectionScreenKt.lambda-2.<anonymous> (ChatConnectionScreen.kt:79)");
                    }
                    // vectorIcon takes the icon, a content description, null, a colour value and
                    // two flag values. This case passes 0L as the colour with 12 as the last flag,
                    // while the tinted cases pass a real colour with 4. Change the colour and the
                    // last flag together.
                    IconButtonComposables.vectorIcon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Zur\u00fcck", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-605770507, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatConnectionScreenKt.lambda-3.<anonymous> (ChatConnectionScreen.kt:155)");
                    }
                    // painterResource is itself composable, so it has to run here with the same
                    // composer, inside the trace bracket, and before painterIcon uses the painter.
                    IconButtonComposables.painterIcon(PainterResources_androidKt.painterResource(R.drawable.ic_content_copy, composer, 0), "Code kopieren", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(822840362, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatConnectionScreenKt.lambda-5.<anonymous> (ChatConnectionScreen.kt:260)");
                    }
                    // Label for the connection-code field; like every case up to id 14, the text
                    // is a hard-coded literal.
                    MaterialText.text("Verbindungscode eingeben", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1229867849, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatConnectionScreenKt.lambda-6.<anonymous> (ChatConnectionScreen.kt:261)");
                    }
                    // The hint text is a fixed literal, so it does not change with the app's
                    // string resources.
                    MaterialText.text("Z.B. ABC12345", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(179235327, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatOverviewScreenKt.lambda-1.<anonymous> (ChatOverviewScreen.kt:68)");
                    }
                    // Title of the chat overview, drawn with the same argument shape as id 0.
                    MaterialText.text("Sichere Chats", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1333731050, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatOverviewScreenKt.lambda-3.<anonymous> (ChatOverviewScreen.kt:94)");
                    }
                    // Uses the filled Add vector; the description is a literal, hence flag 48, as
                    // in id 1.
                    IconButtonComposables.vectorIcon(AddKt.getAdd(Icons.Filled.INSTANCE), "Neue Verbindung", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1248107377, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatScreenKt.lambda-1.<anonymous> (ChatScreen.kt:105)");
                    }
                    IconButtonComposables.vectorIcon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Zur\u00fcck", null, 0L, composer, 48, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(803298181, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatScreenKt.lambda-10.<anonymous> (ChatScreen.kt:423)");
                    }
                    // The painter is resolved before the theme lookup because both are composable
                    // reads and the icon call needs both values.
                    Painter painter = PainterResources_androidKt.painterResource(R.drawable.ic_send, composer, 0);
                    // Inlined MaterialTheme.colorScheme lookup
                    if (ComposerKt.isTraceInProgress()) {
                        // A nested trace for the colour-scheme read, opened inside the outer trace
                        // for this lambda. It is closed just below, before the outer one.
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // consume reads the current LocalColorScheme from the composition, so the tint
                    // follows whatever scheme a surrounding provider supplies. The cast assumes
                    // that local holds a ColorScheme.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.INSTANCE);
                    if (ComposerKt.isTraceInProgress()) {
                        // Closes only the inner colour-scheme trace; the outer trace stays open
                        // until after the icon is emitted.
                        ComposerKt.traceEventEnd();
                    }
                    // The theme's primary colour fills the colour slot, which is why the last flag
                    // is 4 here rather than 12 as in the untinted cases.
                    IconButtonComposables.painterIcon(painter, "Speichern", null, colorScheme.primary, composer, 48, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        // Closes the outer trace opened for this lambda, so the two ends balance
                        // the two starts above.
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(756667260, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatScreenKt.lambda-11.<anonymous> (ChatScreen.kt:431)");
                    }
                    // The colour comes from a fixed long through ColorKt.Color, not from the
                    // theme, so it stays the same under any colour scheme. The flag 3120 differs
                    // from the 48 used by untinted literal cases.
                    IconButtonComposables.vectorIcon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Abbrechen", null, ColorKt.Color(4289208593L), composer, 3120, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-114630560, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatScreenKt.lambda-2.<anonymous> (ChatScreen.kt:110)");
                    }
                    // Same vector and colour as id 9, differing only in its description, so both
                    // cases must be edited if the delete styling changes.
                    IconButtonComposables.vectorIcon(DeleteKt.getDelete(Icons.Filled.INSTANCE), "Alle Nachrichten l\u00f6schen", null, ColorKt.Color(4289208593L), composer, 3120, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(330903069, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatScreenKt.lambda-5.<anonymous> (ChatScreen.kt:169)");
                    }
                    // Title of the delete-all dialog; id 12 supplies its body text.
                    MaterialText.text("Alle Nachrichten l\u00f6schen?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(198579324, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatScreenKt.lambda-6.<anonymous> (ChatScreen.kt:171)");
                    }
                    // Body text of the same dialog, kept as one literal string with escaped
                    // umlauts.
                    MaterialText.text("Diese Aktion l\u00f6scht alle Nachrichten permanent. Die Aktion kann nicht r\u00fcckg\u00e4ngig gemacht werden.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-729687624, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatScreenKt.lambda-8.<anonymous> (ChatScreen.kt:360)");
                    }
                    // Hint for the message input, drawn with the same argument shape as the other
                    // literal texts.
                    MaterialText.text("Sichere Nachricht schreiben...", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-87448479, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$ChatScreenKt.lambda-9.<anonymous> (ChatScreen.kt:412)");
                    }
                    // Hint for the chat-name input.
                    MaterialText.text("Chat-Namen eingeben", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1671188801, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$LicenseScreenKt.lambda-1.<anonymous> (LicenseScreen.kt:91)");
                    }
                    // stringResource resolves the text through the composer during composition.
                    // With a resolved string, the first flag value becomes 0 instead of the 6 used
                    // with literals, so copy flags from a case of the same kind when editing.
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.enter_license_key), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-913127648, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$LicenseScreenKt.lambda-2.<anonymous> (LicenseScreen.kt:94)");
                    }
                    // Placeholder for the license key field, resolved from resources like id 15.
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.license_key_placeholder), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(237538551, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$LoginScreenKt.lambda-1.<anonymous> (LoginScreen.kt:204)");
                    }
                    // The label is resolved before the theme lookup so that a single text call
                    // receives both the string and the colour.
                    String label = ComposeHelpers.stringResource(composer, R.string.login_password_label);
                    // Inlined MaterialTheme.colorScheme lookup
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-561618718, 0, -1, "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)");
                    }
                    // The same LocalColorScheme read as in id 8, guarded by its own nested trace.
                    ColorScheme colorScheme = (ColorScheme) composer.consume(LocalColorScheme.INSTANCE);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // onBackground goes in the third argument, and the last flag value changes
                    // from 131070 to 131066. When adding or removing this colour, change both
                    // together.
                    MaterialText.text(label, null, colorScheme.onBackground, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(82777120, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$PersonDetailScreenKt.lambda-1.<anonymous> (PersonDetailScreen.kt:77)");
                    }
                    // The content description comes from resources, so the flag value here is 0
                    // rather than the 48 used with literal descriptions.
                    IconButtonComposables.vectorIcon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), ComposeHelpers.stringResource(composer, R.string.close_button), null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1031312460, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$PersonDetailScreenKt.lambda-10.<anonymous> (PersonDetailScreen.kt:231)");
                    }
                    // Title for the delete-transaction dialog, resolved from resources.
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.delete_transaction_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-660989180, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$PersonDetailScreenKt.lambda-11.<anonymous> (PersonDetailScreen.kt:276)");
                    }
                    // Sample data for the person detail preview
                    Person person = new Person(UUID.randomUUID().toString(), "John Doe", 150.0d, false);
                    // This data is rebuilt on every run that is not skipped, with fresh random
                    // UUIDs and the current time, so ids differ between recompositions. Both
                    // transactions point at person.getId(), and their amounts, 100.0 and 50.0, add
                    // up to the 150.0 passed to Person.
                    List transactions = CollectionsKt.listOf(new Transaction[]{new Transaction(UUID.randomUUID().toString(), person.getId(), 100.0d, "Lunch", System.currentTimeMillis(), true, 0.0d), new Transaction(UUID.randomUUID().toString(), person.getId(), 50.0d, "Coffee", System.currentTimeMillis(), true, 0.0d)});
                    // Each remembered callback lives in its own replace group with a distinct key.
                    // Starts and ends must stay balanced and in this order; otherwise slot
                    // positions shift and a later rememberedValue reads another group's object.
                    composer.startReplaceGroup(-316496889);
                    // rememberedValue returns what an earlier composition stored in this slot, or
                    // the Empty sentinel the first time.
                    Object remembered = composer.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // A new instance is created and stored only when the slot holds Empty. Later
                    // compositions get the same object back, so the callback keeps its identity
                    // across recompositions.
                    if (remembered == companion.getEmpty()) {
                        remembered = new NoOpAction(0);
                        // Storing the value is what makes the next composition find it; without
                        // this call, a new instance would be created every time.
                        composer.updateRememberedValue(remembered);
                    }
                    // The stored object is cast to Function0, so whatever is created above must
                    // implement it, or the cast throws.
                    Function0 callback = (Function0) remembered;
                    composer.endReplaceGroup();
                    // A distinct key keeps this slot separate from the first, even though it
                    // stores an object of the same type.
                    composer.startReplaceGroup(-316495833);
                    Object remembered2 = composer.rememberedValue();
                    // Same pattern as above. A second NoOpAction(0) is created rather than
                    // sharing the first, so each callback parameter holds its own instance.
                    if (remembered2 == companion.getEmpty()) {
                        remembered2 = new NoOpAction(0);
                        composer.updateRememberedValue(remembered2);
                    }
                    Function0 callback2 = (Function0) remembered2;
                    composer.endReplaceGroup();
                    // The third and fourth groups store ActionLambda instances that are later
                    // passed as Function1 callbacks.
                    composer.startReplaceGroup(-316494713);
                    Object remembered3 = composer.rememberedValue();
                    if (remembered3 == companion.getEmpty()) {
                        remembered3 = new ActionLambda(2);
                        composer.updateRememberedValue(remembered3);
                    }
                    // The cast fixes the expected shape; an ActionLambda that does not implement
                    // Function1 would fail here.
                    Function1 valueCallback = (Function1) remembered3;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-316493497);
                    Object remembered4 = composer.rememberedValue();
                    if (remembered4 == companion.getEmpty()) {
                        // A different ActionLambda id from the group above, so the two value
                        // callbacks are distinct objects.
                        remembered4 = new ActionLambda(3);
                        composer.updateRememberedValue(remembered4);
                    }
                    Function1 valueCallback2 = (Function1) remembered4;
                    composer.endReplaceGroup();
                    // The last group stores a NoOpEditAction, which is used with the Function2
                    // shape.
                    composer.startReplaceGroup(-316492272);
                    Object remembered5 = composer.rememberedValue();
                    if (remembered5 == companion.getEmpty()) {
                        remembered5 = new NoOpEditAction(0);
                        composer.updateRememberedValue(remembered5);
                    }
                    // Cast to Function2, the same two-argument shape that this class implements.
                    Function2 composeFunction = (Function2) remembered5;
                    composer.endReplaceGroup();
                    // Argument order must match the callee: the person, the transaction list, the
                    // two NoOpActions, the two ActionLambda instances, then the compose
                    // function, followed by the composer and its flags.
                    PersonDetail.PersonBalance(person, transactions, callback, callback2, valueCallback, valueCallback2, composeFunction, composer, 1797504);
                    // A single end matches the single start at the top of this case; the remember
                    // groups open no trace events of their own.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1890377519, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$PersonDetailScreenKt.lambda-2.<anonymous> (PersonDetailScreen.kt:85)");
                    }
                    // The description is resolved into a local before the icon call. Flag 3072
                    // differs from the 3120 of ids 9 and 10, which pass a literal description with
                    // the same colour.
                    String label = ComposeHelpers.stringResource(composer, R.string.delete_person_button);
                    // Same fixed colour constant as ids 9 and 10, so this icon also ignores the
                    // theme.
                    IconButtonComposables.vectorIcon(DeleteKt.getDelete(Icons.Filled.INSTANCE), label, null, ColorKt.Color(4289208593L), composer, 3072, 4);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1776529240, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$PersonDetailScreenKt.lambda-3.<anonymous> (PersonDetailScreen.kt:98)");
                    }
                    // Add vector with a resource description and no colour, so the flags are 0 and
                    // 12.
                    IconButtonComposables.vectorIcon(AddKt.getAdd(Icons.Filled.INSTANCE), ComposeHelpers.stringResource(composer, R.string.add_transaction_button), null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(82626258, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$PersonDetailScreenKt.lambda-7.<anonymous> (PersonDetailScreen.kt:201)");
                    }
                    // Title for the delete-person dialog, resolved from resources.
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.delete_person_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(749943377, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-1.<anonymous> (SettingsScreen.kt:74)");
                    }
                    // Title of the settings screen.
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.settings_title), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1919501927, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-10.<anonymous> (SettingsScreen.kt:265)");
                    }
                    // Text for the settings update notice, resolved from resources.
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.settings_update_available), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1563106352, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-2.<anonymous> (SettingsScreen.kt:77)");
                    }
                    // Back arrow for the settings screen. Unlike ids 1 and 7, its description
                    // comes from resources, so the flag value is 0.
                    IconButtonComposables.vectorIcon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), ComposeHelpers.stringResource(composer, R.string.settings_back), null, 0L, composer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(407298418, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-4.<anonymous> (SettingsScreen.kt:185)");
                    }
                    // Label for the old-password field; ids 28 and 29 label the other two fields.
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.settings_old_password), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-840609687, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-5.<anonymous> (SettingsScreen.kt:202)");
                    }
                    // Label for the new-password field.
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.settings_new_password), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            }
            // Handles id 29 and any other id outside 0 to 28, so an unexpected id renders the
            // confirm-password label instead of throwing.
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1107120746, changed, -1, "com.renvotia.debtbuddyapp.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-6.<anonymous> (SettingsScreen.kt:219)");
                    }
                    // Label for the confirm-password field, drawn with the same argument shape as
                    // the other resource-backed texts.
                    MaterialText.text(ComposeHelpers.stringResource(composer, R.string.settings_confirm_password), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                // As in every case, Unit.INSTANCE is returned whether the body ran or was skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
