/*
 * Declares an empty class with no fields or methods, so only its type tells instances apart.
 */
package com.norbedex.answer.event;

public class GuanEvent {
}
