/*
 * Casts its argument to OrderAction, passes it to onAction of b cast to AuthActionView, and
 * returns Unit.
 */
package ru.dalvenix.auth.ui

import action.OrderAction

import hf.l_2

import if_.j_2

class EventHandler(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) :
    j_2(arity, receiver, owner, name, signature, flags), l_2 {
    override fun invoke(p1: Any): Any {
        val p1 = p1 as OrderAction
        (b as AuthActionView).onAction(p1)
        return Unit
    }
}
