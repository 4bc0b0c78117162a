package com.callenia.baselibrary.bean

/**
 * A family member's card: a user id, b nickname, c avatar, d sex (0 woman), e age, f level, g days
 * in the family, h place, i the viewer's role, j the member's role (10 patriarch, 20 vice, 30
 * elder), l and m the roles the member may get, n report page, o liked, p medal, q new, r and s the
 * beauty rank's page and label, t and u the gift wall's, v the members beside the card.
 */
data class FamilyUserDataInfoRepo(
    val a: Long = 0, val b: String = "", val c: String = "", val d: Int = 0, val e: Int = 0,
    val f: Int = 0, val g: Int = 0, val h: String = "", val i: Int = 0, var j: Int = 0,
    val l: Int = 0, val m: Int = 0, val n: String = "", val o: Boolean = false, val p: String = "",
    val q: Boolean = false, val r: String = "", val s: String = "", val t: String = "", val u: String = "",
    val v: List<FamilyMemberItem>? = null
)
