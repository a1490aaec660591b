/*
 * Names the two directions a move can take: left or right.
 */
package com.galveto.pepecoinproject.utility

enum class MoveEnum {
    LEFT, RIGHT
}
