// Stand-in for Coil's NullRequestDataException under its obfuscated name (oa.m_2).
package oa

class m_2 : RuntimeException("The request's data is null.")
