/*
 * Inserts a fixed 12 dp vertical gap, callable only from a lazy list item scope.
 */
package com.sydedex.livelib

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.LiveSpacer(){
    Spacer(Modifier.height(12.dp))
}
