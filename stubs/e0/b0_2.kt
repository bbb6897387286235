// Stand-in for an R8-merged Compose foundation class (e0.b0_2): the item content of a pager that
// a remembered provider hands out. No member of it is called outside the stand-in.
package e0

interface b0_2
