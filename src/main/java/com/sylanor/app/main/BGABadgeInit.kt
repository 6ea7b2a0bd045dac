/*
 * Declares an empty class with no members, constructor logic or behavior.
 */
package com.sylanor.app.main

class BGABadgeInit
