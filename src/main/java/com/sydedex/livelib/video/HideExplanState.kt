/*
 * Writes false into whichever MutableState the ObjectRef holds at the moment of the call.
 */
package com.sydedex.livelib.video

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

private val hideExplanState: (@ParameterName("explan") Ref.ObjectRef<MutableState<Boolean>>) -> Unit =
    { explan ->
        explan.element.value = false
    }
