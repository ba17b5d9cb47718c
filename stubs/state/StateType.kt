package state

/** StateLayout's Status under the name SearchUI uses. */
typealias StateType = n7.b
