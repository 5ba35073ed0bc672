/*
 * Mutable holder for impact figures: integer level, progress and five category counts, plus
 * preformatted text for points, CO2 and trash.
 */
package com.fenvilio.saveearth.ui.uimodels

data class ImpactModel (
    var level:Int=0,
    var pointsLeft: String = "",
    var progress: Int = 0,
    var myCo2: String = "",
    var myTrash: String = "",
    var togetherCo2: String = "",
    var togetherTrash: String = "",
    var nature: Int = 0,
    var recycle: Int = 0,
    var health: Int = 0,
    var action: Int = 0,
    var power: Int = 0
    )
