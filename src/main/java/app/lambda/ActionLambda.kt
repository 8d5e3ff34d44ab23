/*
 * Implements one ValueCallback whose invoke runs one of many small, unrelated actions chosen by
 * the integer kind fixed at construction, casting the captured target and the call argument to the
 * types that kind expects. The secondary constructors fix the kind for three particular target
 * types, and the primary constructor takes any pairing. Kinds range from returning DisposeAction
 * wrappers, forwarding events and edit commands, clamping scroll and color values, and formatting
 * debug strings, to a long border-drawing routine that chooses a draw operation per outline type
 * and caches paths and bitmaps on the node. A kind whose target or argument has the wrong type
 * fails with a ClassCastException only when invoke runs, and any kind outside 0 to 28 reaches the
 * enabled-action branch.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambda

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.os.Build
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.draw.ShadowGraphicsLayerElement
import callbacks.BiValueCallback
import callbacks.ValueCallback
import compose.material.ContentLambda
import kotlin.jvm.internal.Ref
import metrics.OffsetPacking

/**
 * The target is whatever object the selected kind reads or mutates, and kind selects the branch in
 * invoke; neither is checked against the other when the object is built.
 */
class ActionLambda(val target: Any?, val kind: Int) : ValueCallback {
    /**
     * Wraps a ContentLambda for kind 24, which feeds it an animation's current value and velocity.
     */
    constructor(b2: ContentLambda) : this(b2, 24)
    /**
     * Wraps another ValueCallback for kind 25, which converts a numeric argument to Long before
     * delegating.
     */
    constructor(c: ValueCallback) : this(c, 25)
    /**
     * Stores the edit command as the target of kind 4, so the description it produces marks that
     * command with a leading arrow.
     */
    constructor(command: textinput.EditCommand?, dispatcher: app.util.Dispatcher) : this(command, 4)

    /**
     * Branches that only cause side effects return Unit, and the rest return the value their
     * caller consumes: a DisposeAction, a string, a Float delta, a Boolean, a color or a draw
     * result.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                // Kinds 0, 1 and 16 ignore the argument and hand the target to a DisposeAction,
                // each with its own action code.
                val handle = target as EffectHandle
                return DisposeAction(handle, 0)
            }

            1 -> {
                val state = target as EffectState
                return DisposeAction(state, 2)
            }

            2 -> {
                // The dispatcher handles the event before its listener, if one is set, receives
                // the same event object.
                val event = o as events.Event
                val dispatcher = target as events.EventDispatcher
                dispatcher.handle(event)
                val listener: ValueCallback? = dispatcher.listener
                if (listener != null) {
                    listener.invoke(event)
                }
                return Unit
            }

            3 -> {
                // Rebuilds the request with null as its first constructor argument while keeping
                // weight, style, synthesis and cache key, then returns the value of the font
                // loaded for that copy.
                val typefaceRequest = o as font.TypefaceRequest
                val r = target as font.FontResolver
                val l = typefaceRequest.fontWeight
                val n: Int = typefaceRequest.fontStyle
                val synthesis: Int = typefaceRequest.fontSynthesis
                val obj: Any? = typefaceRequest.resourceLoaderCacheKey
                val loadFont = r.loadFont(font.TypefaceRequest(null, l, n, synthesis, obj))
                return loadFont.value
            }

            4 -> {
                val command = o as textinput.EditCommand
                // Only the command that is the same instance as the target gets the " > " marker;
                // all others get three spaces, so the names of a printed list of commands stay in
                // one column.
                val builder: StringBuilder = strings.StringBuilders.startWith(if (target === command) " > " else "   ")
                val str: String
                if (command is textinput.CommitTextCommand) {
                    // Commit and composing commands report just the length of their text and the
                    // new cursor position, never the text itself.
                    val commitBuilder = StringBuilder("CommitTextCommand(text.length=")
                    str = strings.StringBuilders.finish(
                        commitBuilder.append(command.text.chars.length).append(", newCursorPosition="),
                        command.newCursorPosition,
                        ')'
                    )
                } else if (command is textinput.SetComposingTextCommand) {
                    val composingBuilder = StringBuilder("SetComposingTextCommand(text.length=")
                    str = strings.StringBuilders.finish(
                        composingBuilder.append(command.text.chars.length).append(", newCursorPosition="),
                        command.newCursorPosition,
                        ')'
                    )
                } else if (command is textinput.CursorEditCommand) {
                    str = command.toString()
                } else if (command is textinput.RangeDeleteCommand) {
                    str = command.toString()
                } else if (command is textinput.CodePointDeleteCommand) {
                    str = command.toString()
                } else if (command is textinput.RegionEditCommand) {
                    str = command.toString()
                } else if (command is textinput.FinishComposingTextCommand) {
                    str = "FinishComposingTextCommand()"
                } else if (command is textinput.DeleteAllCommand) {
                    str = "DeleteAllCommand()"
                } else {
                    // simpleName is null for anonymous classes, which is why that case prints a
                    // fixed placeholder instead.
                    val simpleName: String? = command::class.simpleName
                    str = "Unknown EditCommand: ".plus(simpleName ?: "{anonymous EditCommand}")
                }
                return builder.append(str).toString()
            }

            5 -> {
                val config = o as semantics.SemanticsConfig
                // Publishes cursor handle info built from the provider's current position into the
                // semantics config under the selection handle key.
                val key: semantics.SemanticsKey = selection.SelectionKeys.handle
                val position: Long = (target as selection.HandlePositionProvider).position()
                val handleKind = textfield.HandleKind.Cursor
                config.set(key, selection.HandleInfo(handleKind, position, 2, true))
                return Unit
            }

            6 -> {
                val values: FloatArray = (o as graphics.Matrix).values
                val node = target as layout.LayoutNode
                // A detached node has no owner to ask, so the matrix values are left untouched in
                // that case.
                if (node.isAttached()) {
                    layout.NodeOwners.ownerOf(node).transform(node, values)
                }
                return Unit
            }

            7 -> {
                // Clamps the requested scroll delta so the offset stays within 0 and maximum, and
                // returns only the part actually applied. For example, with offset 90 and maximum
                // 100, a delta of 25 becomes 10 and the offset ends at 100; a delta of -120
                // becomes -90 and the offset ends at 0.
                var delta: Float = (o as Number).toFloat()
                val scroller = target as textfield.ScrollerPosition
                val offset: FloatState = scroller.offset
                val sum: Float = offset.floatValue + delta
                val maximum: FloatState = scroller.maximum
                if (sum > maximum.floatValue) {
                    delta = maximum.floatValue - offset.floatValue
                } else if (sum < 0.0f) {
                    delta = -offset.floatValue
                }
                val updated: Float = offset.floatValue + delta
                scroller.offset.floatValue = updated
                return delta
            }

            8 -> {
                val command = o as textinput.EditCommand
                (target as editing.EditCommandSink).accept(command)
                return Unit
            }

            9 -> {
                val cause = o as Throwable?
                val waiter = target as input.PendingAwait
                // The continuation is cancelled with the given cause, which may be null, and then
                // cleared, so a second call finds nothing to cancel.
                val continuation: tasks.CancellableTask? = waiter.continuation
                if (continuation != null) {
                    continuation.cancel(cause)
                }
                waiter.continuation = null
                return Unit
            }

            10 -> {
                val packed: Long = (o as units.PackedSize).packed
                (target as MutableIntState).intValue = (packed shr 32).toInt()
                return Unit
            }

            11 -> {
                // Returns false, keeping the entry's handle alive, when its key sits among the
                // first activeCount keys of the table; otherwise it disposes the handle and
                // returns true. indexOf compares with equals and uses the first match.
                val entry = o as Map.Entry<*, *>
                val key: Any? = entry.key
                val value = entry.value as layout.SlotHandle
                val table = target as layout.SlotTable
                val indexOf: Int = table.keys.indexOf(key)
                return if (indexOf >= 0 && indexOf < table.activeCount) {
                    false
                } else {
                    value.dispose()
                    true
                }
            }

            12 -> {
                val context = target as Context
                // Builds a fresh client around the MeasurementManager obtained for the captured
                // Context on every call.
                val manager: MeasurementManager = MeasurementManager.get(context)
                return measurement.MeasurementClient(manager)
            }

            13 -> {
                val owner = o as nodes.AlignmentsOwner
                val lines = target as nodes.AlignmentLines
                // An owner that is not placed contributes no alignment lines at all.
                if (owner.isPlaced()) {
                    // Laying out children first makes the line values read below current rather
                    // than stale.
                    if (owner.alignments().dirty) {
                        owner.layoutChildren()
                    }
                    for (entry in owner.alignments().lineValues.entries) {
                        // The owner's own lines are added relative to its inner coordinator before
                        // the outer chain is walked.
                        nodes.AlignmentLines.addLine(
                            lines,
                            entry.key as layout.AlignmentKey,
                            (entry.value as Number).toInt(),
                            owner.innerCoordinator()
                        )
                    }
                    // Each step follows wrappedBy with !!, so the chain must reach the lines
                    // owner's inner coordinator before it runs out, or a NullPointerException is
                    // thrown.
                    var coordinator: nodes.Coordinator = owner.innerCoordinator().wrappedBy!!
                    // Walk outwards until the coordinator of the owning node is reached
                    while (coordinator != (lines.owner as nodes.AlignmentsOwner).innerCoordinator()) {
                        // At each outer coordinator, every line recorded there is re-added with
                        // its position at that coordinator.
                        for (line in lines.linesFor(coordinator).keys) {
                            nodes.AlignmentLines.addLine(lines, line, lines.positionFor(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                return Unit
            }

            14 -> {
                val entry = o as modifiers.ModifierEntry
                (target as MutableVector<modifiers.ModifierEntry>).add(entry)
                return true
            }

            15 -> {
                val configuration = o as Configuration
                (target as MutableState<Configuration>).value = Configuration(configuration)
                return Unit
            }

            16 -> {
                val effect = target as platform.ViewEffect
                return DisposeAction(effect, 6)
            }

            17 -> {
                // compareAndSet lets only the call that flips the flag from false to true offer a
                // signal; later calls send nothing until the flag is set back to false.
                if (platform.FrameSync.pending.compareAndSet(false, true)) {
                    (target as channels.SignalChannel).offer(Unit)
                }
                return Unit
            }

            18 -> {
                val scope = o as drawing.DrawScope
                val layer = target as platform.DrawLayer
                // The layer's draw block, when present, receives the scope's canvas and its
                // current graphics layer, which may be null.
                val canvas: graphics.Canvas = scope.drawContext().canvas()
                val drawBlock: BiValueCallback? = layer.drawBlock
                if (drawBlock != null) {
                    drawBlock.invoke(canvas, scope.drawContext().graphicsLayer as layers.GraphicsLayer?)
                }
                return Unit
            }

            19 -> {
                val session = o as textinput.SessionHandle
                // The session's client is released and detached before the session is looked up in
                // the registry.
                val client: editing.EditCommandSink? = session.client
                if (client != null) {
                    session.release(client)
                    session.client = null
                }
                val registry = target as platform.SessionRegistry
                val sessions = registry.sessions
                // A linear scan using equals finds the first matching session; if none matches,
                // nothing is removed.
                val size: Int = sessions.size
                var index = -1
                if (size > 0) {
                    val content = sessions.content
                    var i = 0
                    while (i < size) {
                        if (content[i] == session) {
                            index = i
                            break
                        }
                        i++
                    }
                }
                if (index >= 0) {
                    sessions.removeAt(index)
                }
                // onEmpty runs whenever the list is empty after this call, including when the
                // session was never registered in it.
                if (sessions.isEmpty()) {
                    registry.onEmpty.invoke()
                }
                return Unit
            }

            20 -> {
                val canvas = o as graphics.Canvas
                (target as BiValueCallback).invoke(canvas, null)
                return Unit
            }

            21 -> {
                // Kinds 21 and 22 print any element by its own toString, including "null" for
                // null, but print "(this)" for the target itself, so a container listing its own
                // contents does not recurse into itself.
                if (o !== target) {
                    return o.toString()
                }
                return "(this)"
            }

            22 -> {
                if (o !== target) {
                    return o.toString()
                }
                return "(this)"
            }

            23 -> {
                // Each component is clamped before the color is built: first and alpha to 0
                // through 1, second and third to -0.5 through 0.5. For example, (1.2, -0.7, 0.3,
                // 1.5) becomes (1.0, -0.5, 0.3, 1.0).
                val vector = o as animation.ColorVector
                var first: Float = vector.first
                if (first < 0.0f) {
                    first = 0.0f
                }
                if (first > 1.0f) {
                    first = 1.0f
                }
                var second: Float = vector.second
                if (second < -0.5f) {
                    second = -0.5f
                }
                if (second > 0.5f) {
                    second = 0.5f
                }
                var third: Float = vector.third
                if (third < -0.5f) {
                    third = -0.5f
                }
                if (third > 0.5f) {
                    third = 0.5f
                }
                var alpha: Float = vector.alpha
                if (alpha < 0.0f) {
                    alpha = 0.0f
                }
                if (alpha > 1.0f) {
                    alpha = 1.0f
                }
                // The clamped color is made in the working color space and then converted into the
                // target color space; the packed result is wrapped as a Color.
                val converted: Long = graphics.Color.convert(
                    graphics.GraphicsFactory.color(first, second, third, alpha, colorspace.ColorSpaces.working),
                    target as colorspace.ColorSpace
                )
                return graphics.Color(converted)
            }

            24 -> {
                val scope = o as animation.AnimationScope
                val callback = target as ContentLambda
                // Passes the animation's current value and the value of its velocity vector to the
                // wrapped callback.
                val value: Any? = scope.valueState.value
                callback.invoke(value, (scope.velocityVector as animation.FloatVector).value)
                return Unit
            }

            25 -> {
                // Any Number is narrowed or widened to Long first, so an Int argument 7 arrives as
                // 7L; the wrapped callback's result is returned unchanged.
                val l: Long = (o as Number).toLong()
                return (target as ValueCallback).invoke(l)
            }

            26 -> {
                val drawParams = o as nodes.ContentDrawScope
                (target as DrawLambda).invoke(drawParams)
                drawParams.drawContent()
                return Unit
            }

            27 -> {
                val layerScope = o as graphics.LayerScope
                val element = target as ShadowGraphicsLayerElement
                // Elevation is the scope's density multiplied by elevationScale, and the element's
                // four fields go to the shape, clip and color setters unchanged.
                val scale: Float = shadow.ShadowDefaults.elevationScale
                layerScope.setElevation(layerScope.densityInfo.density() * scale)
                layerScope.setShape(element.a)
                layerScope.setClip(element.b)
                layerScope.setAmbientColor(element.c)
                layerScope.setSpotColor(element.d)
                return Unit
            }

            28 -> {
                val scope = o as drawcache.CacheDrawScope
                val node = target as border.BorderNode
                // Starts at 1 pixel, which is kept when the width equals 0 dp; otherwise the width
                // in pixels is rounded up. For example, 1.5 dp at density 2.5 gives 3.75, which
                // becomes 4.
                var strokeWidth = 1.0f
                val result: drawcache.DrawResult
                // A negative pixel width or an empty size skips all drawing and yields EmptyDraw.
                if (scope.density() * node.width >= 0.0f && geometry.Sizes.minDimension(scope.params.size()) > 0.0f) {
                    if (!units.DpValues.equal(node.width, 0.0f)) {
                        strokeWidth = Math.ceil((scope.density() * node.width).toDouble()).toFloat()
                    }
                    val minDimension: Float = geometry.Sizes.minDimension(scope.params.size())
                    // The stroke is capped at half the smaller side, rounded up. For a 100x5 area,
                    // ceil(2.5) = 3, so a 4 px stroke is cut to 3.
                    val min: Float = Math.min(strokeWidth, Math.ceil((minDimension / 2f).toDouble()).toFloat())
                    val half: Float = min / 2f
                    // Insetting by half the stroke places a stroke of width min, centred on the
                    // inset rectangle, with its outer edge on the original bounds; for a 100x6
                    // area with min 3, the inset rectangle starts at (1.5, 1.5) and measures 97x3.
                    val cornerOffset: Long = OffsetPacking.pack(half, half)
                    val innerSize: Long = sizes.SizeFactory.of(
                        geometry.Sizes.width(scope.params.size()) - min,
                        geometry.Sizes.height(scope.params.size()) - min
                    )
                    val doubled: Float = min * 2f
                    // The stroke covers the whole shape, so it is filled instead of stroked
                    val fillArea: Boolean = doubled > geometry.Sizes.minDimension(scope.params.size())
                    val outline = node.shape.createOutline(scope.params.size(), scope.params.layoutDirection, scope)
                    if (outline is graphics.GenericOutline) {
                        val brush: graphics.ColorBrush? = node.brush
                        val path: graphics.Path = outline.path
                        if (fillArea) {
                            // With the stroke filling the area, the whole outline is drawn by a
                            // DrawLambda of kind 25 without building any bitmap.
                            result = scope.onDraw(DrawLambda(25, outline, brush))
                        } else {
                            val tint: graphics.TintFilter?
                            val config: Int
                            // A brush yields a tint filter and config 1; no brush yields no tint
                            // and config 0. From API 29 the filter comes from the factory, while
                            // older versions build a PorterDuffColorFilter from the ARGB value and
                            // the mapped mode.
                            if (brush != null) {
                                val color: Long = brush.color
                                val filter: ColorFilter
                                if (Build.VERSION.SDK_INT >= 29) {
                                    filter = graphics.FilterFactory.instance.create(color, 5)
                                } else {
                                    val argb: Int = graphics.GraphicsFactory.toArgb(color)
                                    val mode: PorterDuff.Mode = graphics.GraphicsFactory.toPorterDuffMode(5)
                                    filter = PorterDuffColorFilter(argb, mode)
                                }
                                tint = graphics.TintFilter(color, 5, filter)
                                config = 1
                            } else {
                                config = 0
                                tint = null
                            }
                            val androidPath = path as graphics.AndroidPath
                            // The RectF is created once and stored on the path, and computeBounds
                            // refills it on every call.
                            if (androidPath.bounds == null) {
                                androidPath.bounds = RectF()
                            }
                            val bounds: RectF = androidPath.bounds!!
                            androidPath.path.computeBounds(bounds, true)
                            val left: Float = bounds.left
                            val top: Float = bounds.top
                            val right: Float = bounds.right
                            val bottom: Float = bounds.bottom
                            val rect = geometry.Rect(left, top, right, bottom)
                            // The node's cache holds the border path, bitmap, canvas and draw
                            // scope between calls, so each is created only when it is missing.
                            if (node.cache == null) {
                                node.cache = border.BorderCache()
                            }
                            val cache: border.BorderCache = node.cache!!
                            var borderPath: graphics.AndroidPath? = cache.path
                            if (borderPath == null) {
                                borderPath = graphics.GraphicsFactory.createPath()
                                cache.path = borderPath
                            }
                            // The cached path is reset, filled with the bounds rectangle and
                            // combined with the outline path using op code 0.
                            borderPath.reset()
                            graphics.Path.addRect(borderPath, rect)
                            borderPath.op(borderPath, path, 0)
                            val bitmapRef = Ref.ObjectRef<graphics.BitmapImage>()
                            // Each bound is rounded up and packed with the width in the upper 32
                            // bits and the height in the lower 32, as the size checks below read
                            // them. Bounds of 40.2 by 10.0 give 41 by 10.
                            val bitmapSize: Long = pixels.IntSizes.of(
                                Math.ceil(rect.width().toDouble()).toFloat().toInt(),
                                Math.ceil(rect.height().toDouble()).toFloat().toInt()
                            )
                            val drawCache: border.BorderCache = node.cache!!
                            val cachedBitmap: graphics.BitmapImage? = drawCache.bitmap
                            val cachedCanvas: graphics.BitmapCanvas? = drawCache.canvas
                            val currentConfig: graphics.ImageConfig? =
                                if (cachedBitmap != null) graphics.ImageConfig(cachedBitmap.config()) else null
                            val compatible: Boolean
                            // When the cached bitmap's config value is 0, it counts as compatible
                            // with either config; otherwise it must equal the config chosen above.
                            // With no cached bitmap there is nothing to reuse.
                            if (currentConfig == null || currentConfig.value != 0) {
                                val cachedConfig: graphics.ImageConfig? =
                                    if (cachedBitmap != null) graphics.ImageConfig(cachedBitmap.config()) else null
                                compatible = !(cachedConfig == null || config != cachedConfig.value)
                            } else {
                                compatible = true
                            }
                            val targetBitmap: graphics.BitmapImage
                            val targetCanvas: graphics.BitmapCanvas
                            // The cached bitmap and canvas are reused only when both exist, the
                            // bitmap is at least as large as the rounded-up path bounds on each
                            // side, and the config is compatible. Otherwise a new bitmap of that
                            // size replaces them in the cache.
                            if (cachedBitmap != null && cachedCanvas != null &&
                                !((bitmapSize shr 32).toInt() > cachedBitmap.androidBitmap.width) &&
                                !((bitmapSize and 0xffffffffL).toInt() > cachedBitmap.androidBitmap.height) &&
                                compatible
                            ) {
                                targetBitmap = cachedBitmap
                                targetCanvas = cachedCanvas
                            } else {
                                targetBitmap = graphics.GraphicsFactory.createBitmap(
                                    (bitmapSize shr 32).toInt(),
                                    (bitmapSize and 0xffffffffL).toInt(),
                                    config
                                )
                                drawCache.bitmap = targetBitmap
                                targetCanvas = graphics.GraphicsFactory.createCanvas(targetBitmap)
                                drawCache.canvas = targetCanvas
                            }
                            var drawScope: drawing.CanvasDrawScope? = drawCache.drawScope
                            if (drawScope == null) {
                                drawScope = drawing.CanvasDrawScope()
                                drawCache.drawScope = drawScope
                            }
                            val drawContext = drawScope.context
                            val params = drawScope.drawParams
                            val drawSize: Long = pixels.IntSizes.toSize(bitmapSize)
                            val layoutDirection = scope.params.layoutDirection
                            // The shared draw scope's density, direction, canvas and size are
                            // saved here, pointed at the bitmap for this drawing, and put back
                            // after the canvas is restored.
                            val previousDensity = params.density
                            val previousDirection = params.layoutDirection
                            val previousCanvas = params.canvas
                            val previousSize: Long = params.size
                            params.density = scope
                            params.layoutDirection = layoutDirection
                            params.canvas = targetCanvas
                            params.size = drawSize
                            targetCanvas.save()
                            // A transparent rectangle over the full bitmap size is drawn first,
                            // before the translation.
                            drawing.DrawScope.drawRectDefaults(drawScope, graphics.Color.transparent, 0L, drawSize, 58)
                            // Translating by the negated bounds origin maps the path's top-left
                            // corner to the bitmap's (0, 0).
                            val translateX: Float = -left
                            val translateY: Float = -top
                            (drawContext.transform as transform.DrawTransform).translate(translateX, translateY)
                            try {
                                // The outline is stroked at twice the capped width, since only the
                                // part that falls inside the combined path matters after the
                                // second draw.
                                drawing.DrawScope.drawPathDefaults(
                                    drawScope,
                                    outline.path,
                                    brush,
                                    0.0f,
                                    drawing.Stroke(doubled, 0.0f, 0, 0, 30),
                                    52
                                )
                                val width: Float = geometry.Sizes.width(drawScope.size())
                                val one = 1f
                                // Scales by one extra pixel around the centre. For a 40 px wide
                                // scope the factor is 41 / 40 = 1.025.
                                val scaleX: Float = (width + one) / geometry.Sizes.width(drawScope.size())
                                val scaleY: Float =
                                    (geometry.Sizes.height(drawScope.size()) + one) / geometry.Sizes.height(drawScope.size())
                                val pivot: Long = drawScope.center()
                                val savedSize: Long = drawContext.size()
                                drawContext.canvas().save()
                                try {
                                    (drawContext.transform as transform.DrawTransform).scale(scaleX, scaleY, pivot)
                                    // The combined border path is drawn with no stroke style,
                                    // inside a save and restore, and the saved size is put back
                                    // afterwards.
                                    drawing.DrawScope.drawPathDefaults(drawScope, borderPath, brush, 0.0f, null, 28)
                                } finally {
                                    drawContext.canvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as transform.DrawTransform).translate(-translateX, -translateY)
                            }
                            targetCanvas.restore()
                            params.density = previousDensity
                            params.layoutDirection = previousDirection
                            params.canvas = previousCanvas
                            params.size = previousSize
                            val androidBitmap: Bitmap = targetBitmap.androidBitmap
                            // prepareToDraw is the Android Bitmap hint to prepare the pixels for
                            // drawing before the cached bitmap is handed to CachedBorderDraw with
                            // its bounds, size and tint.
                            androidBitmap.prepareToDraw()
                            bitmapRef.element = targetBitmap
                            result = scope.onDraw(border.CachedBorderDraw(rect, bitmapRef, bitmapSize, tint))
                        }
                    } else if (outline is graphics.RoundedOutline) {
                        val brush: graphics.ColorBrush? = node.brush
                        val roundRect: geometry.RoundRect = outline.roundRect
                        // A simple round rect uses only its top-left radius and draws from the
                        // precomputed inset, size and stroke, with no path work.
                        if (shapes.RoundRects.isSimple(roundRect)) {
                            val cornerRadius: Long = roundRect.topLeftRadius
                            val stroke = drawing.Stroke(min, 0.0f, 0, 0, 30)
                            result = scope.onDraw(
                                border.RoundRectBorderDraw(
                                    fillArea,
                                    brush,
                                    cornerRadius,
                                    half,
                                    min,
                                    cornerOffset,
                                    innerSize,
                                    stroke
                                )
                            )
                        } else {
                            if (node.cache == null) {
                                node.cache = border.BorderCache()
                            }
                            val cache: border.BorderCache = node.cache!!
                            var borderPath: graphics.AndroidPath? = cache.path
                            if (borderPath == null) {
                                borderPath = graphics.GraphicsFactory.createPath()
                                cache.path = borderPath
                            }
                            // The cached path is reset before the full round rect is added, so
                            // path data from an earlier call is discarded.
                            borderPath.reset()
                            graphics.Path.addRoundRect(borderPath, roundRect)
                            // Unless the area is filled, an inner round rect inset by min on every
                            // side, with each radius shrunk by min, is combined with the outer
                            // path using op code 0. For a 50 px wide rect with min 3, the inner
                            // rect runs from 3 to 47.
                            if (!fillArea) {
                                val innerPath: graphics.AndroidPath = graphics.GraphicsFactory.createPath()
                                val innerRight: Float = roundRect.width() - min
                                val innerBottom: Float = roundRect.height() - min
                                val topLeft: Long = radius.CornerRadii.shrink(roundRect.topLeftRadius, min)
                                val topRight: Long = radius.CornerRadii.shrink(roundRect.topRightRadius, min)
                                val bottomLeft: Long = radius.CornerRadii.shrink(roundRect.bottomLeftRadius, min)
                                val bottomRight: Long = radius.CornerRadii.shrink(roundRect.bottomRightRadius, min)
                                graphics.Path.addRoundRect(
                                    innerPath,
                                    geometry.RoundRect(min, min, innerRight, innerBottom, topLeft, topRight, bottomRight, bottomLeft)
                                )
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            result = scope.onDraw(DrawLambda(26, borderPath, brush))
                        }
                    } else {
                        // A rectangle outline is the only remaining case handled; any other
                        // outline type throws.
                        if (outline !is graphics.RectOutline) {
                            throw androidx.fragment.app.z_2()
                        }
                        val brush: graphics.ColorBrush? = node.brush
                        // A filled border covers the whole size from the origin; otherwise the
                        // stroke of width min is centred on the inset rectangle.
                        val topLeft: Long = if (fillArea) 0L else cornerOffset
                        val size: Long = if (fillArea) scope.params.size() else innerSize
                        val style: drawing.DrawStyle =
                            if (fillArea) drawing.Fill.instance else drawing.Stroke(min, 0.0f, 0, 0, 30)
                        result = scope.onDraw(border.RectBorderDraw(brush, topLeft, size, style))
                    }
                } else {
                    result = scope.onDraw(border.EmptyDraw.instance)
                }
                return result
            }

            else -> {
                // Any kind above 28 lands here; the action runs only while the node is enabled,
                // and the call returns Unit either way.
                val actionNode: border.EnabledActionNode = target as border.ActionNode
                if (actionNode.enabled) {
                    actionNode.action.invoke()
                }
                return Unit
            }
        }
    }
}
