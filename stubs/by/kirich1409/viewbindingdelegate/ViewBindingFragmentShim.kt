// Shim beside the served ViewBindingPropertyDelegate 1.5.3: the app calls viewBindingFragment(...) for a
// ViewHolder and a ViewGroup; in 1.5.3 those are only the JVM names of viewBinding(...), which Kotlin can't
// call by that name. These hand on to the library's viewBinding(...).
@file:JvmName("ViewBindingFragmentShim")

package by.kirich1409.viewbindingdelegate

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

inline fun <reified T : ViewBinding> RecyclerView.ViewHolder.viewBindingFragment(): ViewBindingProperty<RecyclerView.ViewHolder, T> =
    viewBinding(T::class.java)

inline fun <reified T : ViewBinding> ViewGroup.viewBindingFragment(createMethod: CreateMethod): ViewBindingProperty<ViewGroup, T> =
    viewBinding(T::class.java, createMethod)
