package com.fenvilio.saveearth.data.local

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Listed among the database's entities; nothing reads or writes it yet, so it holds its key only.
 */
@Entity(tableName = "Leaf")
class Leaf(
    @PrimaryKey var id: Int
)
