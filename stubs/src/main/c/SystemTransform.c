/*
 * Stand-in for Hikvision's native stream-conversion library libSystemTransform, which ships only
 * with the vendor's player SDK. MyApplication.init() loads it right after HatomPlayerSDK.init; the
 * HatomPlayer stand-ins call no native code, so the library exports nothing. The build compiles it
 * for the machine it runs on (stubs/target/native), and the tests and the start command put that
 * folder on java.library.path.
 */
int system_transform_stand_in;
