/*
 * Room entity for the News table; a null id on insert lets SQLite generate the key.
 */
package com.fenvilio.saveearth.data.local.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "News")
class News(
    @PrimaryKey(autoGenerate = true) var id: Int?,
    var title: String,
    var description: String,
    var link: String,
    var image: String,
    var date: String
){
 constructor() : this(null,"","","","","")
}
