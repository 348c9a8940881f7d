/*
 * Base fragment that reports when it becomes visible to the user, and that can fill annotated view
 * fields by reflection. Visibility needs three conditions at once: resumed, not hidden and
 * user-visible. Whichever of the three callbacks changes last triggers the check.
 */
package com.eltedor.eltedor.base

import android.support.v4.app.Fragment
import android.util.Log
import android.view.View

/**
 * 懒加载的Fragment：在界面对用户可见时（onResume、show、ViewPager 选中）回调 onFragmentResume
 */
abstract class BaseLazyLoadFragment : Fragment() {

    /**
     * Fragment 对用户可见时调用
     */
    open fun onFragmentResume() {
    }

    override fun onResume() {
        super.onResume()
        // Each callback also checks the other two conditions, so a hidden fragment, or one
        // off-page in a ViewPager, gets no call on resume.
        if (!isHidden && userVisibleHint) {
            onFragmentResume()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) {
            onFragmentResume()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed && !isHidden) {
            onFragmentResume()
        }
    }

    /**
     * 点击事件，子类按需重写
     */
    open fun onClick(v: View) {
    }

    /**
     * 为带 @id 注解的字段从 view 中查找控件
     */
    fun loadView(view: View) {
        var clazz: Class<*> = javaClass
        // Walks from the runtime subclass up to, but not including, this class, so annotated
        // fields in intermediate base classes are filled too.
        while (clazz != BaseLazyLoadFragment::class.java) {
            for (f in clazz.declaredFields) {
                val annotation = f.getAnnotation(BaseLazyLoadFragment.id::class.java) ?: continue
                try {
                    f.isAccessible = true
                    f.set(this, view.findViewById(annotation.value))
                } catch (e: Exception) {
                    Log.e(BaseLazyLoadFragment::class.java.name, e.toString())
                }
            }
            clazz = clazz.superclass
        }
    }

    @Target(AnnotationTarget.FIELD)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class id(val value: Int)
}
