/*
 * A shared string key constant whose value equals its own name.
 */
package ru.dalvenix.common.push

const val FOREGROUND_PUSH_DATA_KEY = "FOREGROUND_PUSH_DATA_KEY"
