package com.galveto.pepecoinproject.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Empty content for a card in the scroll bar. */
@Suppress("unused")
val `lambda-1`: @Composable ColumnScope.() -> Unit = {
}
