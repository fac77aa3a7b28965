/*
 * Compose UI for a rating prompt. ratingDialog builds a horizontally centered column holding a
 * caption, an AppCompatRatingBar embedded through AndroidView, and a box that holds feedbackForm
 * and rateOnGooglePlayButton. All of them read one RatingState, and rate.rating picks what shows:
 * the caption above 0, the feedback form from 0.1 to 3.9, and the store button from 4.0 to 5.0.
 * The feedback text lives in a remembered state owned by ratingDialog; feedbackForm edits it
 * through a callback, and the send action reads it when clicked. Each composable opens a restart
 * group, may skip when its changed bits mark every argument as the same, and registers a lambda
 * that calls it again with bit 0 set.
 */
package app.rating;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.ViewConfiguration;

import kotlin.text.StringsKt;

import b0.Applier;
import b0.Composer;
import b0.MutableState;
import b0.ProvidableCompositionLocal;
import b0.ScopeUpdateScope;
import b0.SkippableUpdater;
import b0.Updater;

import d1.LayoutKt;
import d1.MeasurePolicy;

import f1.ComposeUiNode;

import kotlin.Unit;

import androidx.core.content.ContextCompat;

import l1.TextStyle;

import m0.Alignment;
import m0.Modifier;

import p.AnimatedVisibilityKt;
import p.AnimatedVisibilityScope;
import p.EnterExitTransitionKt;
import p.EnterTransition;
import p.EnterTransitionImpl;
import p.ExitTransition;
import p.ExitTransitionImpl;
import p.Slide;
import p.TransitionData;

import q.TweenSpec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import theme.AppTextStyles;

import u.Arrangement;
import u.BoxKt;
import u.ColumnKt;
import u.ColumnScopeInstance;
import u.FillModifier;
import u.SizeKt;
import u.WrapContentModifier;

import u1.TextAlign;

import widgets.ActionButtonKt;

import x1.Density;
import x1.LayoutDirection;

import y1.AndroidView_androidKt;

import z.Colors;
import z.ColorsKt;
import z.TextFieldColors;
import z.TextFieldDefaults;
import z.TextKt;

public final class RatingDialogKt {
    /**
     * changed packs a force bit at bit 0 and then three bits per parameter: rate at bits 1-3,
     * onRatingChanged at 4-6, onSendFeedbackClick at 7-9 and onRateOnGooglePlay at 10-12. A zero
     * slot means the caller gave no answer, so the composer is asked directly.
     */
    public static final void ratingDialog(RatingState rate, Function1<? super Float, Unit> onRatingChanged,
            Function1<? super String, Unit> onSendFeedbackClick, Function0<Unit> onRateOnGooglePlay,
            Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(onRatingChanged, "onRatingChanged");
        Intrinsics.checkNotNullParameter(onSendFeedbackClick, "onSendFeedbackClick");
        Intrinsics.checkNotNullParameter(onRateOnGooglePlay, "onRateOnGooglePlay");
        Composer composer = parentComposer.startRestartGroup(-1874375003);
        if ((changed & 0xe) == 0) {
            // Each answer puts 4 in the slot when the argument differs from the last composition
            // and 2 when it is the same. The caller's own bits are kept alongside.
            dirty = (composer.changed(rate) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(onRatingChanged) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(onSendFeedbackClick) ? 256 : 128;
        }
        // The last slot is merged in a single expression. dirtyAll is the value the child calls
        // below are fed from.
        int dirtyAll = (changed & 0x1c00) == 0 ? dirty | (composer.changed(onRateOnGooglePlay) ? 2048 : 1024) : dirty;
        // With all four arguments the same, dirtyAll is 2+16+128+1024 = 0x492, and 0x492 & 0x16db
        // xor 0x492 = 0, so the composer may skip. If rate differs, its slot becomes 4, giving
        // 0x494 & 0x16db = 0x490; the xor leaves 2, so the function recomposes.
        if ((dirtyAll & 0x16db ^ 0x492) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The feedback text is kept across recompositions here, with
            // FeedbackStateInit.INSTANCE passed as the supplier of its first value.
            MutableState feedbackState = (MutableState) j0.d_2.a(new Object[0], null, null, FeedbackStateInit.INSTANCE,
                    composer, 6);
            Modifier.Companion modifierCompanion = Modifier.Companion.$$INSTANCE;
            // The column modifier consumes LocalColors, so a change in that local recomposes this
            // function.
            Modifier columnModifier = e.d_2.k(e.e_2.t(modifierCompanion,
                    composer.consume(ColorsKt.LocalColors).a(), r0.f0_2.a), 16);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.CenterHorizontally;
            composer.startReplaceableGroup(-1113030915);
            // Children stack from the top and are centered horizontally. In order they are the
            // caption, the rating bar and the box.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48);
            composer.startReplaceableGroup(1376089394);
            // The three local keys are kept in variables so the nested box can consume them again
            // further down.
            ProvidableCompositionLocal<Density> localDensity = CompositionLocalsKt.LocalDensity;
            Density density = composer.consume(localDensity);
            ProvidableCompositionLocal<LayoutDirection> localLayoutDirection = CompositionLocalsKt.LocalLayoutDirection;
            LayoutDirection layoutDirection = composer.consume(localLayoutDirection);
            ProvidableCompositionLocal<ViewConfiguration> localViewConfiguration = CompositionLocalsKt.LocalViewConfiguration;
            ViewConfiguration viewConfiguration = composer.consume(localViewConfiguration);
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt
                    .materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                e.e_2.D();
                throw null;
            }
            composer.startReusableNode();
            // On the first composition a ComposeUiNode is created with the constructor; on later
            // passes the existing node is reused. The property setters below run on both paths.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Reuse is turned off while measure policy, density, layout direction and view
            // configuration go to Updater.a with their matching ComposeUiNode setter, and it is
            // turned back on afterwards.
            composer.disableReusing();
            Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.SetMeasurePolicy;
            Updater.a(composer, columnPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, Density, Unit> setDensity = ComposeUiNode.Companion.SetDensity;
            Updater.a(composer, density, setDensity);
            Function2<ComposeUiNode, LayoutDirection, Unit> setLayoutDirection = ComposeUiNode.Companion.SetLayoutDirection;
            Updater.a(composer, layoutDirection, setLayoutDirection);
            Function2<ComposeUiNode, ViewConfiguration, Unit> setViewConfiguration = ComposeUiNode.Companion.SetViewConfiguration;
            Updater.a(composer, viewConfiguration, setViewConfiguration);
            composer.enableReusing();
            SkippableUpdater columnUpdater = new SkippableUpdater<>(composer);
            Integer columnChanged = 0;
            // The modifier's materializer runs with a changed flag of 0, before the content groups
            // open.
            columnContent.invoke(columnUpdater, composer, columnChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(276693625);
            // Caption content: draws rate.ratingText in AppTextStyles.title(). It captures the
            // rate parameter of this call.
            final class RatingTextContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                    Composer contentComposer = (Composer) composerArg;
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    String text = rate.ratingText;
                    Modifier textModifier = p.h_2
                            .a(e.d_2.n(SizeKt.h(SizeKt.f(Modifier.Companion.$$INSTANCE, 0.0F, 1), 56, 0.0F, 2), 0.0F,
                                    16, 0.0F, 0.0F, 13), null, null, 3);
                    TextStyle style = AppTextStyles.title();
                    TextKt.b(text, textModifier, contentComposer.consume(ColorsKt.LocalColors).c(), 0L, null, null,
                            null, 0L, null, new TextAlign(3), 0L, 0, false, 0, null, style, contentComposer, 0, 0,
                            32248);
                    return Unit.INSTANCE;
                }

                public RatingTextContent() {
                    super(3);
                }
            }
            // The caption's visibility flag is rate.rating > 0.0F, so a rating of 0 leaves only
            // the bar and the box. The content lambda is wrapped by e.e_2.w under a fixed key.
            AnimatedVisibilityKt
                    .b(ColumnScopeInstance.INSTANCE, rate.rating > 0.0F, null, null, null, null,
                            (Function3) e.e_2.w(composer, -819895866, true, new RatingTextContent()), composer,
                            1572870, 30);
            FillModifier fillModifier = SizeKt.a;
            WrapContentModifier widthModifier;
            if (Intrinsics.areEqual(centerHorizontally, centerHorizontally)) {
                widthModifier = SizeKt.c;
            } else if (Intrinsics.areEqual(centerHorizontally, Alignment.Companion.Start)) {
                widthModifier = SizeKt.d;
            } else {
                widthModifier = SizeKt.c(centerHorizontally, false);
            }
            Intrinsics.checkNotNullParameter(widthModifier, "other");
            Alignment.Vertical centerVertically = Alignment.Companion.CenterVertically;
            // The bar's modifier joins the width and height wrap modifiers chosen from the two
            // centering alignments, then passes through e.d_2.n with the value 24.
            Modifier ratingBarModifier = e.d_2.n(d1.q_2.a_2.h(widthModifier,
                    Intrinsics.areEqual(centerVertically, centerVertically) ? SizeKt.e
                            : Intrinsics.areEqual(centerVertically, Alignment.Companion.Top) ? SizeKt.f
                                    : SizeKt.a(centerVertically, false)),
                    0.0F, 24, 0.0F, 0.0F, 13);
            composer.startReplaceableGroup(-3686930);
            // The factory is remembered and keyed on onRatingChanged, so a new factory object is
            // made only when that callback differs or nothing is stored yet.
            boolean factoryChanged = composer.changed(onRatingChanged);
            Object factory = composer.rememberedValue();
            if (factoryChanged || factory == Composer.Companion.Empty) {
                // Builds the embedded bar. It installs a RatingBarListener holding the callback
                // and the bar itself, tints the progress with ow_accent, and tints the progress
                // background with ow_idle_ult_meter_color.
                final class RatingBarFactory extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object arg) {
                        Context context = (Context) arg;
                        Intrinsics.checkNotNullParameter(context, "it");
                        AppCompatRatingBar ratingBar = new AppCompatRatingBar(context);
                        Function1<? super Float, Unit> callback = onRatingChanged;
                        ratingBar.setOnRatingBarChangeListener(new RatingBarListener(callback, ratingBar));
                        ratingBar.setProgressTintList(ColorStateList.valueOf(ContextCompat.getColor(ratingBar.getContext(),
                                com.selbevik.battery.widget.gamingbatterywidget.R.color.ow_accent)));
                        ratingBar.setProgressBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(
                                ratingBar.getContext(),
                                com.selbevik.battery.widget.gamingbatterywidget.R.color.ow_idle_ult_meter_color)));
                        return ratingBar;
                    }

                    public RatingBarFactory() {
                        super(1);
                    }
                }
                factory = new RatingBarFactory();
                composer.updateRememberedValue(factory);
            }
            composer.endReplaceableGroup();
            Function1 ratingBarFactory = (Function1) factory;
            // Keeps only rate's slot. It is the first slot for both child composables, so it is
            // passed to them unshifted.
            int rateChanged = dirtyAll & 0xe;
            composer.startReplaceableGroup(-3686930);
            // The update lambda is rebuilt whenever rate differs, so it always captures the rate
            // of the latest composition.
            boolean updateChanged = composer.changed(rate);
            Object update = composer.rememberedValue();
            if (updateChanged || update == Composer.Companion.Empty) {
                // Copies rate.rating into the view each time AndroidView runs this update, so the
                // bar shows the state's value.
                final class RatingBarUpdate extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object arg) {
                        RatingBar bar = (AppCompatRatingBar) arg;
                        Intrinsics.checkNotNullParameter(bar, "it");
                        bar.setRating(rate.rating);
                        return Unit.INSTANCE;
                    }

                    public RatingBarUpdate() {
                        super(1);
                    }
                }
                update = new RatingBarUpdate();
                composer.updateRememberedValue(update);
            }
            composer.endReplaceableGroup();
            Function1 ratingBarUpdate = (Function1) update;
            AndroidView_androidKt.AndroidView(ratingBarFactory, ratingBarModifier, ratingBarUpdate, composer, 48, 0);
            composer.startReplaceableGroup(-1990474327);
            // A top-start box nested in the column. It goes through the same insert-or-reuse node
            // steps as the column, reusing the stored constructor and setters.
            MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.TopStart, false, composer, 0);
            composer.startReplaceableGroup(1376089394);
            Density boxDensity = composer.consume(localDensity);
            LayoutDirection boxLayoutDirection = composer.consume(localLayoutDirection);
            ViewConfiguration boxViewConfiguration = composer.consume(localViewConfiguration);
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt
                    .materializerOf(modifierCompanion);
            if (!(composer.getApplier() instanceof Applier)) {
                e.e_2.D();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            composer.disableReusing();
            Updater.a(composer, boxPolicy, setMeasurePolicy);
            Updater.a(composer, boxDensity, setDensity);
            Updater.a(composer, boxLayoutDirection, setLayoutDirection);
            Updater.a(composer, boxViewConfiguration, setViewConfiguration);
            composer.enableReusing();
            SkippableUpdater boxUpdater = new SkippableUpdater<>(composer);
            Integer boxChanged = 0;
            boxContent.invoke(boxUpdater, composer, boxChanged);
            composer.startReplaceableGroup(2058660585);
            composer.startReplaceableGroup(-1253629305);
            // The text is read during composition. A write through FeedbackChange therefore
            // recomposes this function and passes the new text on to feedbackForm.
            String feedbackValue = (String) feedbackState.getValue();
            // Shifting by 6 moves onRateOnGooglePlay's slot from bits 10-12 to bits 4-6, the
            // second slot of rateOnGooglePlayButton; a "same" mark of 1024 becomes 16.
            int shiftedDirty = dirtyAll >> 6;
            composer.startReplaceableGroup(-3686552);
            // Keyed on both the callback and the state object. The action reads feedbackState when
            // clicked rather than the feedbackValue captured above, so it sends the text as it
            // stands at that moment.
            boolean sendChanged = composer.changed(onSendFeedbackClick) | composer.changed(feedbackState);
            Object sendAction = composer.rememberedValue();
            if (sendChanged || sendAction == Composer.Companion.Empty) {
                final class SendFeedbackAction extends Lambda implements Function0 {
                    @Override
                    public Object invoke() {
                        onSendFeedbackClick.invoke((String) feedbackState.getValue());
                        return Unit.INSTANCE;
                    }

                    public SendFeedbackAction() {
                        super(0);
                    }
                }
                sendAction = new SendFeedbackAction();
                composer.updateRememberedValue(sendAction);
            }
            composer.endReplaceableGroup();
            Function0 sendFeedback = (Function0) sendAction;
            composer.startReplaceableGroup(-3686930);
            // Rebuilt only when the state object itself changes. Every edit from the text field is
            // written into feedbackState.
            boolean feedbackChanged = composer.changed(feedbackState);
            Object feedbackChange = composer.rememberedValue();
            if (feedbackChanged || feedbackChange == Composer.Companion.Empty) {
                final class FeedbackChange extends Lambda implements Function1 {
                    @Override
                    public Object invoke(Object arg) {
                        String text = (String) arg;
                        Intrinsics.checkNotNullParameter(text, "it");
                        feedbackState.setValue(text);
                        return Unit.INSTANCE;
                    }

                    public FeedbackChange() {
                        super(1);
                    }
                }
                feedbackChange = new FeedbackChange();
                composer.updateRememberedValue(feedbackChange);
            }
            composer.endReplaceableGroup();
            // 0x30 fills the modifier slot for the constant Modifier.Companion. The onSendClick,
            // onFeedbackChanged and feedback slots stay zero, so feedbackForm asks the composer
            // about them itself.
            feedbackForm(rate, modifierCompanion, sendFeedback, (Function1) feedbackChange, feedbackValue, composer,
                    rateChanged | 0x30);
            // Masking keeps only onRateOnGooglePlay's shifted slot; OR-ing in rateChanged adds
            // rate's slot.
            rateOnGooglePlayButton(rate, onRateOnGooglePlay, composer, shiftedDirty & 0x70 | rateChanged);
            // The ends undo the opens in reverse: the box's two content groups, its node and its
            // two setup groups, then the column's two content groups, its node and its two setup
            // groups. Each end must close the most recent open.
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // When the composer returns a scope, it gets a lambda that calls ratingDialog again with
        // the same arguments and changed | 1. Bit 0 then survives the xor in the skip test, so the
        // rerun always recomposes.
        if (scope != null) {
            final class RatingDialogRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    RatingDialogKt.ratingDialog(rate, onRatingChanged, onSendFeedbackClick, onRateOnGooglePlay,
                            restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RatingDialogRestart() {
                    super(2);
                }
            }
            scope.updateScope(new RatingDialogRestart());
        }
    }

    /**
     * Lays out the feedback form while the rating is low. Its five slots are rate at bits 1-3,
     * modifier at 4-6, onSendClick at 7-9, onFeedbackChanged at 10-12 and feedback at 13-15.
     */
    public static final void feedbackForm(RatingState rate, Modifier modifier, Function0<Unit> onSendClick,
            Function1<? super String, Unit> onFeedbackChanged, String feedback, Composer parentComposer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onSendClick, "onSendClick");
        Intrinsics.checkNotNullParameter(onFeedbackChanged, "onFeedbackChanged");
        Intrinsics.checkNotNullParameter(feedback, "feedback");
        Composer composer = parentComposer.startRestartGroup(-2036723724);
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(rate) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(onSendClick) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changed(onFeedbackChanged) ? 2048 : 1024;
        }
        int dirtyAll = (0xe000 & changed) == 0 ? dirty | (composer.changed(feedback) ? 16384 : 8192) : dirty;
        // All five slots the same gives 2+16+128+1024+8192 = 0x2492, which passes through the
        // 0xb6db mask unchanged, and the xor then gives 0, which permits skipping.
        if ((0xb6db & dirtyAll ^ 0x2492) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float rating = rate.rating;
            // Both bounds are inclusive. A rating of 2.5 shows the form, while 0 and 4.5 hide it.
            boolean showForm = 0.1F <= rating && rating <= 3.9F;
            // The enter transition adds a Slide to the result of EnterExitTransitionKt.b. The
            // Slide takes OffsetYInitial wrapped in p.y_2 and a TweenSpec built by e.e_2.M from
            // 300.
            EnterTransition fadeIn = EnterExitTransitionKt.b(null, 0.0F, 3);
            TweenSpec enterSpec = e.e_2.M(300, 0, null, 6);
            OffsetYInitial initialOffsetY = OffsetYInitial.INSTANCE;
            Intrinsics.checkNotNullParameter(enterSpec, "animationSpec");
            Intrinsics.checkNotNullParameter(initialOffsetY, "initialOffsetY");
            p.y_2 slideInOffset = new p.y_2(initialOffsetY);
            Intrinsics.checkNotNullParameter(enterSpec, "animationSpec");
            Intrinsics.checkNotNullParameter(slideInOffset, "initialOffset");
            EnterTransition enter = fadeIn
                    .plus(new EnterTransitionImpl(new TransitionData(null, new Slide(slideInOffset, enterSpec), null, 13)));
            // The exit side mirrors the enter side with EnterExitTransitionKt.c and OffsetYTarget
            // wrapped in p.z_2. Both offset rules give the same value for a given size.
            ExitTransition fadeOut = EnterExitTransitionKt.c(null, 0.0F, 3);
            TweenSpec exitSpec = e.e_2.M(300, 0, null, 6);
            OffsetYTarget targetOffsetY = OffsetYTarget.INSTANCE;
            Intrinsics.checkNotNullParameter(exitSpec, "animationSpec");
            Intrinsics.checkNotNullParameter(targetOffsetY, "targetOffsetY");
            p.z_2 slideOutOffset = new p.z_2(targetOffsetY);
            Intrinsics.checkNotNullParameter(exitSpec, "animationSpec");
            Intrinsics.checkNotNullParameter(slideOutOffset, "targetOffset");
            // Form content: a top-arranged, start-aligned column using the caller's modifier. It
            // holds the text field and the send button, and it captures dirtyAll so child flags
            // are taken from the parent's slots.
            final class FeedbackFormContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                    Composer contentComposer = (Composer) composerArg;
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    Modifier columnModifier = modifier;
                    String feedbackText = feedback;
                    Function1<? super String, Unit> feedbackChanged = onFeedbackChanged;
                    int formDirty = dirtyAll;
                    RatingState formRate = rate;
                    Function0<Unit> sendClick = onSendClick;
                    // Moves the modifier slot from bits 4-6 down to bits 1-3. The 0x30 from
                    // ratingDialog becomes 48 >> 3 & 0xe = 6.
                    int columnChanged = formDirty >> 3 & 0xe;
                    contentComposer.startReplaceableGroup(-1113030915);
                    Arrangement.Vertical top = Arrangement.Top;
                    Alignment.Horizontal start = Alignment.Companion.Start;
                    int policyChanged = columnChanged >> 3;
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, start, contentComposer,
                            policyChanged & 0x70 | policyChanged & 0xe);
                    contentComposer.startReplaceableGroup(1376089394);
                    Density density = contentComposer.consume(CompositionLocalsKt.LocalDensity);
                    LayoutDirection layoutDirection = contentComposer.consume(CompositionLocalsKt.LocalLayoutDirection);
                    ViewConfiguration viewConfiguration = contentComposer
                            .consume(CompositionLocalsKt.LocalViewConfiguration);
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.Constructor;
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt
                            .materializerOf(columnModifier);
                    int contentChanged = (columnChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        e.e_2.D();
                        throw null;
                    }
                    // The column node is created on insert and reused otherwise, as in
                    // ratingDialog, before its properties are set.
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(constructor);
                    } else {
                        contentComposer.useNode();
                    }
                    contentComposer.disableReusing();
                    Intrinsics.checkNotNullParameter(contentComposer, "composer");
                    Updater.a(contentComposer, columnPolicy, ComposeUiNode.Companion.SetMeasurePolicy);
                    Updater.a(contentComposer, density, ComposeUiNode.Companion.SetDensity);
                    Updater.a(contentComposer, layoutDirection, ComposeUiNode.Companion.SetLayoutDirection);
                    SkippableUpdater updater = z.d_2.a(contentComposer, viewConfiguration,
                            ComposeUiNode.Companion.SetViewConfiguration, contentComposer, "composer", contentComposer);
                    Integer materializerChanged = contentChanged >> 3 & 0x70;
                    columnContent.invoke(updater, contentComposer, materializerChanged);
                    contentComposer.startReplaceableGroup(2058660585);
                    contentComposer.startReplaceableGroup(276693625);
                    int fallbackChanged = 2;
                    if ((contentChanged >> 9 & 0xe & 0xb ^ 2) != 0 || !contentComposer.getSkipping()) {
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        int scopeChanged = columnChanged >> 6 & 0x70 | 6;
                        int scopeDirty = (scopeChanged & 0xe) == 0
                                ? scopeChanged | (contentComposer.changed(columnScope) ? 4 : fallbackChanged)
                                : scopeChanged;
                        // Content is composed unless the scope slot is marked same and the
                        // composer allows skipping.
                        if ((scopeDirty & 0x5b ^ 0x12) != 0 || !contentComposer.getSkipping()) {
                            Modifier textFieldModifier = p.h_2
                                    .a(SizeKt.f(Modifier.Companion.$$INSTANCE, 0.0F, 1), null, null, 3);
                            ProvidableCompositionLocal<Colors> localColors = ColorsKt.LocalColors;
                            long focusedBorderColor = contentComposer.consume(localColors).j();
                            long focusedLabelColor = contentComposer.consume(localColors).j();
                            long cursorColor = contentComposer.consume(localColors).j();
                            TextFieldColors colors = TextFieldDefaults.a(contentComposer.consume(localColors).c(), 0L,
                                    0L, cursorColor, 0L, focusedBorderColor, contentComposer.consume(localColors).c(),
                                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, focusedLabelColor,
                                    contentComposer.consume(localColors).c(), 0L, 0L, 0L, 0L, contentComposer, 1998742);
                            // The text field gets the current text, the edit callback and
                            // FeedbackLabel as its label. The flag moves feedback's slot from bits
                            // 13-15 to 1-3 (8192 becomes 2) and onFeedbackChanged's from 10-12 to
                            // 4-6 (1024 becomes 16).
                            z.m1_2.a(feedbackText, feedbackChanged, textFieldModifier, false, false, null,
                                    (Function2) e.e_2.w(contentComposer, -819890920, true, new FeedbackLabel(formRate)),
                                    null, null, null, false, null, null, null, false, 3, null, null, colors,
                                    contentComposer, 0x180000 | formDirty >> 12 & 0xe | formDirty >> 6 & 0x70, 196608,
                                    229304);
                            // The send button's flag is !isBlank(feedbackText), so empty or
                            // whitespace-only text such as "  " keeps it out. SendButtonContent
                            // receives sendClick and formDirty.
                            AnimatedVisibilityKt
                                    .b(columnScope, !StringsKt.isBlank(feedbackText), null,
                                            EnterExitTransitionKt.b(null, 0.0F, 3),
                                            EnterExitTransitionKt.c(null, 0.0F, 3), null,
                                            (Function3) e.e_2.w(contentComposer, -819891991, true,
                                                    new SendButtonContent(sendClick, formDirty)),
                                            contentComposer, scopeDirty & 0xe | 0x186c00, 18);
                        } else {
                            contentComposer.skipToGroupEnd();
                        }
                    } else {
                        contentComposer.skipToGroupEnd();
                    }
                    // The ends undo the opens in reverse: two content groups, the node, then two
                    // setup groups.
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    return Unit.INSTANCE;
                }

                public FeedbackFormContent() {
                    super(3);
                }
            }
            // The whole form follows showForm. The exit transition joins the fade with the
            // OffsetYTarget slide.
            AnimatedVisibilityKt
                    .c(showForm, null, enter,
                            fadeOut.plus(new ExitTransitionImpl(
                                    new TransitionData(null, new Slide(slideOutOffset, exitSpec), null, 13))),
                            null, (Function3) e.e_2.w(composer, -819891020, true, new FeedbackFormContent()), composer,
                            196608, 18);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda calls feedbackForm again with identical arguments and bit 0 set,
        // which makes the skip test fail.
        if (scope != null) {
            final class FeedbackFormRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    RatingDialogKt.feedbackForm(rate, modifier, onSendClick, onFeedbackChanged, feedback,
                            restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public FeedbackFormRestart() {
                    super(2);
                }
            }
            scope.updateScope(new FeedbackFormRestart());
        }
    }

    /**
     * Shows the store button for ratings from 4.0 to 5.0. There are two slots, rate at bits 1-3
     * and onRateOnGooglePlay at 4-6; with both the same, dirty is 0x12, and 0x12 & 0x5b xor 0x12 =
     * 0, so the composer may skip.
     */
    public static final void rateOnGooglePlayButton(RatingState rate, Function0<Unit> onRateOnGooglePlay,
            Composer parentComposer, int changed) {
        Intrinsics.checkNotNullParameter(rate, "rate");
        Intrinsics.checkNotNullParameter(onRateOnGooglePlay, "onRateOnGooglePlay");
        Composer composer = parentComposer.startRestartGroup(-44893101);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(rate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(onRateOnGooglePlay) ? 32 : 16;
        }
        if ((dirty & 0x5b ^ 0x12) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float rating = rate.rating;
            // The copy is needed because dirty is assigned on two paths and so cannot be captured
            // by the local class.
            int buttonDirty = dirty;
            final class RateButtonContent extends Lambda implements Function3 {
                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scope;
                    Composer contentComposer = (Composer) composerArg;
                    Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                    // The button text comes from the rate_on_google_play string resource, resolved
                    // through the content's composer.
                    String text = p0.h_2.W(com.selbevik.battery.widget.gamingbatterywidget.R.string.rate_on_google_play,
                            contentComposer);
                    Function0<Unit> onClick = onRateOnGooglePlay;
                    // The flag shifts onRateOnGooglePlay's slot left by 3 into bits 7-9, the third
                    // parameter where onClick sits, so 16 becomes 128. 0xc00 fills the fourth
                    // slot, the modifier, as 0x30 does for feedbackForm.
                    ActionButtonKt.actionButton(text, 0, onClick,
                            e.d_2.n(SizeKt.f(Modifier.Companion.$$INSTANCE, 0.0F, 1), 0.0F, 16, 0.0F, 0.0F, 13),
                            contentComposer, buttonDirty << 3 & 0x380 | 0xc00, 2);
                    return Unit.INSTANCE;
                }

                public RateButtonContent() {
                    super(3);
                }
            }
            // 4.0 is inclusive: it shows this button, while 3.9 leaves it out and shows the
            // feedback form instead.
            AnimatedVisibilityKt
                    .c(4.0F <= rating && rating <= 5.0F, null, EnterExitTransitionKt.b(null, 0.0F, 3),
                            EnterExitTransitionKt.c(null, 0.0F, 3), null,
                            (Function3) e.e_2.w(composer, -819894166, true, new RateButtonContent()), composer, 200064,
                            18);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda calls rateOnGooglePlayButton again with changed | 1, so the rerun
        // cannot be skipped.
        if (scope != null) {
            final class RateButtonRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    RatingDialogKt.rateOnGooglePlayButton(rate, onRateOnGooglePlay, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RateButtonRestart() {
                    super(2);
                }
            }
            scope.updateScope(new RateButtonRestart());
        }
    }
}
