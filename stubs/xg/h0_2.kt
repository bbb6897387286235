// Stand-in for Firebase Sessions' stored session data under its R8 name (xg.h0_2): the session and
// the two values a fallback leaves out.
package xg

class h0_2(val session: y0_2.Session, val backgroundTime: Any?, val processData: Any?)
