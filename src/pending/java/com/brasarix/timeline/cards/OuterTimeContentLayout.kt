/*
 * Composes one timeline row laid out with constraints: a time label, a vertical line, a dot and an
 * invisible zero-size anchor at the dot's centre. Each pass resets the layout scope, creates four
 * references and builds one constraint block per child, keeping each block until its inputs
 * change. The dot is placed against the time text, the text against the dot, and the line hangs
 * from either the parent top or the centre anchor. After composition is applied, a side effect
 * passes the resulting constraint set to the shared start and end state or to the channel.
 */
package com.brasarix.timeline.cards

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.sourceInformationMarkerEnd
import androidx.compose.runtime.sourceInformationMarkerStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel
import java.time.ZonedDateTime

/**
 * start, end and channel are not read here; they are only handed to the side effect at the end of
 * the pass.
 */
class OuterTimeContentLayout(private val contentTracker: MutableState<Any>, private val compositionSource: Ref<CompositionSource>,
                             private val scope: ConstraintLayoutScope, private val changedOuter: Int,
                             private val start: MutableState<RawConstraintSet?>,
                             private val end: MutableState<RawConstraintSet?>, private val channel: Channel<RawConstraintSet>,
                             private val dateTime: ZonedDateTime, private val displayType: TimelineTimeDisplayType,
                             private val lineHeightAboveTime: Float, private val dirty: Int, private val changed: Int,
                             private val outerComposer: Composer, private val showLineToCardAbove: Boolean) : Function2<Composer, Int, Unit> {
    @OptIn(InternalComposeApi::class, ExperimentalComposeUiApi::class)
    override fun invoke(composer: Composer, changedFlags: Int) {
        sourceInformation(composer, "C401@17605L14,403@17676L692:ConstraintLayout.kt#fysre8")
        // When the flag test passes and the composer is skipping, the whole group is skipped, so
        // no child is recomposed and no remembered block is touched.
        if ((changedFlags and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-638189833, changedFlags, -0x1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:391)")
            }
            // Assigning Unit writes the tracker state on every content pass. An Unknown
            // composition source becomes Content, while any other value is left as it is.
            contentTracker.value = Unit
            if (compositionSource.value === CompositionSource.Unknown) {
                compositionSource.value = CompositionSource.Content
            }
            // The reset has to come before createRefs and the constrainAs calls, so each pass
            // builds the constraint set from empty rather than adding to the previous one.
            scope.reset()
            // The last endReplaceableGroup after the Box node closes this group, so the start and
            // end calls must stay balanced.
            composer.startReplaceableGroup(2080375604)
            // The references are destructured in order: time, line, dot, then the dot-centre
            // anchor.
            val references = scope.createRefs()
            val timeRef: ConstrainedLayoutReference = references.component1()
            val lineRef: ConstrainedLayoutReference = references.component2()
            val dotRef: ConstrainedLayoutReference = references.component3()
            val dotCenterRef: ConstrainedLayoutReference = references.component4()
            val time: ZonedDateTime = dateTime
            val displayType: TimelineTimeDisplayType = displayType
            val modifier = Modifier
            // Each remembered block is read by its slot position inside a fixed-key group, so
            // adding or reordering rememberedValue calls would hand a block the wrong stored
            // value.
            composer.startReplaceableGroup(2080375867)
            var changed1 =
                composer.changed(dotRef) or composer.changed(lineHeightAboveTime)
            var rememberedTimeConstraints = composer.rememberedValue()
            // Composer.Empty means nothing is stored yet, as on first composition. A new text
            // block is also stored whenever dotRef or lineHeightAboveTime changed.
            if (changed1 || rememberedTimeConstraints === Composer.Empty) {
                val timeConstraints = OuterTimeTextConstraints(dotRef, lineHeightAboveTime)
                composer.updateRememberedValue(timeConstraints)
                rememberedTimeConstraints = timeConstraints
            }
            val timeConstraintBlock = rememberedTimeConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceableGroup()
            // TimeText gets the modifier that ties it to timeRef, and its changed flags are taken
            // from dirty.
            TimeText(
                time,
                displayType,
                with(scope) { modifier.constrainAs(timeRef, timeConstraintBlock) }, composer, 0x8 or (dirty and 0x70), 0
            )
            val modifier2 = Modifier
            composer.startReplaceableGroup(2080376173)


            // The line block is rebuilt when the flag checks report a change to
            // showLineToCardAbove, when the outer composer sees a new dotCenterRef or dotRef, or
            // when nothing is remembered yet.
            changed1 = (((changed and 0x380) xor 0x180) > 256 && outerComposer.changed(showLineToCardAbove) || (changed and 0x180) == 256) or
                    outerComposer.changed(dotCenterRef) or outerComposer.changed(
                dotRef
            )
            var rememberedLineConstraints = composer.rememberedValue()


            if (changed1 || rememberedLineConstraints === Composer.Empty) {
                var lineConstraints = OuterTimeLineConstraints(showLineToCardAbove, dotCenterRef, dotRef)
                composer.updateRememberedValue(lineConstraints)
                rememberedLineConstraints = lineConstraints
            }
            val lineConstraintBlock = rememberedLineConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceableGroup()

            // The line can name dotRef and dotCenterRef before those children are emitted, because
            // all four references were created up front.
            TimelineLine(
                with(scope) {
                    modifier2.constrainAs(
                        lineRef,
                        lineConstraintBlock
                    )
                }, composer, 0, 0
            )

            val modifier3 = Modifier
            composer.startReplaceableGroup(2080376661)
            val changed2 = composer.changed(timeRef)
            var rememberedDotConstraints = composer.rememberedValue()
            // The dot block depends only on timeRef, so it is rebuilt only when that reference
            // changes or on first composition.
            if (changed2 || rememberedDotConstraints === Composer.Empty) {
                var dotConstraints = OuterTimeDotConstraints(timeRef)
                composer.updateRememberedValue(dotConstraints)
                rememberedDotConstraints = dotConstraints
            }
            val dotConstraintBlock = rememberedDotConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceableGroup()

            TimelineDot(
                with(scope) {
                    modifier3.constrainAs(
                        dotRef,
                        dotConstraintBlock
                    )
                }, composer, 0, 0
            )

            // Zero-sized box centred on the dot, used as the anchor for the line below it
            val modifier4 = Modifier.size(0.dp)
            composer.startReplaceableGroup(2080377090)
            val changed3 = composer.changed(dotRef)
            var rememberedCenterConstraints = composer.rememberedValue()
            if (changed3 || rememberedCenterConstraints === Composer.Empty) {
                var centerConstraints = OuterTimeCenterConstraints(dotRef)
                composer.updateRememberedValue(centerConstraints)
                rememberedCenterConstraints = centerConstraints
            }
            val centerConstraintBlock = rememberedCenterConstraints as Function1<ConstrainScope, Unit>
            composer.endReplaceableGroup()
            // The anchor has no content of its own; only its constrainAs modifier matters to the
            // layout.
            val constrainAs = with(scope) { modifier4.constrainAs(dotCenterRef, centerConstraintBlock) }
            composer.startReplaceableGroup(733328855)
            sourceInformation(composer, "CC(Box)P(2,1,3)71@3309L67,72@3381L130:Box.kt#2w3rfo")
            // This inline Box uses top-start alignment and does not propagate minimum constraints.
            val rememberBoxMeasurePolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer, 0)
            composer.startReplaceableGroup(-1323940314)
            sourceInformation(composer, "CC(Layout)P(!1,2)78@3182L23,80@3272L420:Layout.kt#80mrfh")
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val constructor = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(constrainAs)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // A new node is created while inserting; otherwise the existing node is reused and
            // updated in place.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(rememberBoxMeasurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(currentCompositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The composite key hash is applied to the node only on insert or when it differs from
            // the stored value, which avoids a write on every pass.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                composer.updateRememberedValue(currentCompositeKeyHash)
                composer.apply(currentCompositeKeyHash, setCompositeKeyHash)
            }
            // The materializer applies the constrainAs modifier to the node, which is how the
            // anchor joins the constraint set.
            materializer.invoke(SkippableUpdater(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            sourceInformationMarkerStart(composer, -1253629263, "C73@3426L9:Box.kt#2w3rfo")
            val boxScope: BoxScope = BoxScopeInstance
            sourceInformationMarkerEnd(composer)
            composer.endReplaceableGroup()
            // endNode pairs with startReusableNode. The three group ends that follow close the
            // Layout group, the Box group and the outer row group, in that order.
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()


            // Hands the freshly built constraint set over once composition is applied
            SideEffect(OuterTimeContentSideEffect(scope, start, end, channel), composer, 0)

            // Closes the trace section that was opened under the same tracing check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
