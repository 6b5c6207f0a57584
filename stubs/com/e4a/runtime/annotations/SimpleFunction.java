// Stand-in for the E4A app runtime, which no registry serves: only what this project calls.
package com.e4a.runtime.annotations;

public @interface SimpleFunction {
}
