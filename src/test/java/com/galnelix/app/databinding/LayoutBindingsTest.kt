package com.galnelix.app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.galnelix.app.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshComponent
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.io.File
import java.lang.reflect.Modifier

/**
 * Every layout inflates through its binding class: a view binding finds each view it binds by id, and a data
 * binding's Impl finds each view it binds by tag or id. A SmartRefreshLayout holds a content view.
 */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {

    @Test
    fun everyBindingFindsItsViews() {
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).also { it.get().setTheme(R.style.AppTheme) }.setup()
        val inflater = LayoutInflater.from(screen.get())
        val layouts = R.layout::class.java.fields.associate { camel(it.name) + "Binding" to it }
        val missing = mutableListOf<String>()
        val types = listOf("com.galnelix.app", "com.live.module.core", "com.sydedex.livecommon", "com.sydedex.livelib").flatMap { pkg ->
            javaClass.classLoader!!.getResources(pkg.replace('.', '/') + "/databinding").toList().filter { it.protocol == "file" }
                .flatMap { url -> File(url.toURI()).list()!!.filter { it.endsWith("Binding.class") } }
                .distinct().map { Class.forName("$pkg.databinding." + it.removeSuffix(".class")) }
        }
        for (type in types) {
            val layout = layouts[type.simpleName]
            try {
                val parent = FrameLayout(screen.get())
                val merge = layout != null && screen.get().resources.getLayout(layout.getInt(null)).let { xml ->
                    while (xml.next() != XmlPullParser.START_TAG) Unit
                    xml.name == "merge"
                }
                type.methods.filter { Modifier.isStatic(it.modifiers) && it.returnType == type && it.parameterTypes.firstOrNull() == LayoutInflater::class.java }
                    .filter { m -> m.parameterTypes.all { it == LayoutInflater::class.java || it == ViewGroup::class.java || it == Boolean::class.java } }
                    .let { all -> if (merge) all.maxByOrNull { it.parameterCount } else all.minByOrNull { it.parameterCount } }
                    ?.let { m -> m.invoke(null, *m.parameterTypes.map { if (it == ViewGroup::class.java) parent else if (it == Boolean::class.java) merge else inflater }.toTypedArray()) }
                    .let { it as? androidx.viewbinding.ViewBinding }?.let { bound -> emptyRefreshLayouts(if (merge) parent else bound.root) }
                    ?.takeIf { it.isNotEmpty() }?.let { missing += "${layout?.name ?: type.simpleName}: SmartRefreshLayout ${it.joinToString()} has no content view" }
                if (layout != null && ViewDataBinding::class.java.isAssignableFrom(type)) {
                    val impl = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout.getInt(null), FrameLayout(screen.get()), merge) ?: continue
                    val views = views(impl)
                    views.filterValues { it == null }.keys.takeIf { it.isNotEmpty() }?.let { missing += "${layout.name}: ${impl.javaClass.simpleName} has no ${it.joinToString()}" }
                    // A bound view is the one the user sees: no other view carries the id its field is named for (in either spelling).
                    // (A view of the same name inside another bound view or an included layout is that one's own.)
                    val inner = includedRoots(impl) + views.values.filterNotNull() - impl.root
                    views.filter { (name, view) -> view != null && twins(impl.root, name).any { it !== view && it.id != view.id && generateSequence(it.parent as? View) { v -> v.parent as? View }.none(inner::contains) } }.keys
                        .takeIf { it.isNotEmpty() }?.let { missing += "${layout.name}: ${it.joinToString()} bound by tag, while another view has the id" }
                }
            } catch (e: Throwable) {
                missing += "${layout?.name ?: type.simpleName}: ${generateSequence(e) { it.cause }.last().message}"
            }
        }
        screen.pause().stop()
        assertTrue(missing.joinToString("\n"), missing.isEmpty())
    }

    /** The SmartRefreshLayouts under the view that hold no view but a header or footer (they show "The content view in SmartRefreshLayout is empty"). */
    private fun emptyRefreshLayouts(view: View): List<String> = (view as? ViewGroup)?.let { group ->
        val children = (0 until group.childCount).map(group::getChildAt)
        val empty = group is SmartRefreshLayout && children.all { it is RefreshComponent }
        listOfNotNull(if (empty) (if (group.id == View.NO_ID) "(no id)" else group.resources.getResourceEntryName(group.id)) else null) +
            children.flatMap(::emptyRefreshLayouts)
    }.orEmpty()

    /** The binding's view fields (final: variables are not views it binds) by name. */
    private fun views(binding: Any) = generateSequence<Class<*>>(binding.javaClass) { it.superclass }
        .takeWhile { it != ViewDataBinding::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { View::class.java.isAssignableFrom(it.type) && Modifier.isFinal(it.modifiers) && !Modifier.isStatic(it.modifiers) }
        .associate { it.isAccessible = true; it.name to it.get(binding) as View? }

    /** The roots of the layouts this binding includes (their views belong to their own bindings). */
    private fun includedRoots(binding: Any) = generateSequence<Class<*>>(binding.javaClass) { it.superclass }
        .takeWhile { it != ViewDataBinding::class.java }
        .flatMap { it.declaredFields.asSequence() }
        .filter { androidx.viewbinding.ViewBinding::class.java.isAssignableFrom(it.type) && !Modifier.isStatic(it.modifiers) }
        .mapNotNull { it.isAccessible = true; (it.get(binding) as androidx.viewbinding.ViewBinding?)?.root }.toSet()

    private fun twins(root: View, field: String) = listOf(field, field.replace(Regex("([A-Z])"), "_$1").lowercase())
        .map { root.resources.getIdentifier(it, "id", root.context.packageName) }
        .mapNotNull { id -> if (id == 0) null else root.findViewById<View>(id) }

    private fun camel(name: String) = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }
}
