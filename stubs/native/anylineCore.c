/* Stand-in for the native library libanylineCore.so, which cannot be had: empty, so that
   System.loadLibrary("anylineCore") succeeds. The Java face of the engine is in stubs/io/anyline2/core. */
