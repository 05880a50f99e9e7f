/* Stand-in for the native library libopencv_java3_al.so, which cannot be had: empty, so that
   System.loadLibrary("opencv_java3_al") succeeds. The Java face of the engine is in stubs/io/anyline2/core. */
