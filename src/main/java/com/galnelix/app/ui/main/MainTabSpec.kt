/*
 * Describes one main tab for display: its title and three drawable icons, flags that default to
 * false, and a factory that builds the tab's fragment from a Context.
 */
package com.galnelix.app.ui.main

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment

class MainTabSpec(
    val tab: MainTab,
    val title: String,
    @param:DrawableRes val unselectedIcon: Int,
    @param:DrawableRes val selectedIcon: Int,
    @param:DrawableRes val whiteIcon: Int,
    val needLogin: Boolean = false,
    val darkTabBar: Boolean = false,
    val homeBigIcon: Boolean = false,
    val createFragment: (Context) -> Fragment
)
