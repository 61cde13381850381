// Colour constants of the compose screens, one top-level value per ARGB colour the screens name.
package com.telriro.compose

import androidx.compose.ui.graphics.Color

val color00000000 = Color(0x00000000)
val color73000000 = Color(0x73000000)
val color99FFFFFF = Color(0x99FFFFFF)
val colorFF000000 = Color(0xFF000000)
val colorFF222222 = Color(0xFF222222)
val colorFF2F2F2F = Color(0xFF2F2F2F)
val colorFF4C4F54 = Color(0xFF4C4F54)
val colorFF5FC6FF = Color(0xFF5FC6FF)
val colorFF7C8087 = Color(0xFF7C8087)
val colorFF7F0000 = Color(0xFF7F0000)
val colorFFAFB3BA = Color(0xFFAFB3BA)
val colorFFCBCED4 = Color(0xFFCBCED4)
val colorFFEDEDED = Color(0xFFEDEDED)
val colorFFEDEFF2 = Color(0xFFEDEFF2)
val colorFFF2F4F7 = Color(0xFFF2F4F7)
val colorFFF4F8FB = Color(0xFFF4F8FB)
val colorFFFF0000 = Color(0xFFFF0000)
val colorFFFF2020 = Color(0xFFFF2020)
val colorFFFF3838 = Color(0xFFFF3838)
val colorFFFF722B = Color(0xFFFF722B)
val colorFFFFB8C8 = Color(0xFFFFB8C8)
val colorFFFFD400 = Color(0xFFFFD400)
val colorFFFFEEEE = Color(0xFFFFEEEE)
val colorFFFFFFFF = Color(0xFFFFFFFF)
