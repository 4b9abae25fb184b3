package com.evravex.mspei;

public final class R {}
