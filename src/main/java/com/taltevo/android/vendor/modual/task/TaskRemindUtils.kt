/*
 * The three unit codes are listed from smallest to largest. transformName maps a code to its
 * localized name through the application context's string resources, and returns an unknown code
 * unchanged as its own name.
 */
package com.taltevo.android.vendor.modual.task

import com.taltevo.android.R
import com.taltevo.android.core.app.ModuleApplication

/**
 * The time units a task reminder is set in (the codes the server takes), and their names.
 */
object TaskRemindUtils {
    val taskRemindTimeUnits: List<String> = listOf("MINUTE", "HOUR", "DAY")

    fun transformName(unit: String): String {
        val context = ModuleApplication.getContext()
        return when (unit) {
            "MINUTE" -> context.getString(R.string.task_remind_unit_minute)
            "HOUR" -> context.getString(R.string.task_remind_unit_hour)
            "DAY" -> context.getString(R.string.task_remind_unit_day)
            else -> unit
        }
    }
}
