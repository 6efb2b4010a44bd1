// DataFixerUpper stand-in: Type, only named as a parameter.
package com.mojang.datafixers.types;

public abstract class Type<A> {}
