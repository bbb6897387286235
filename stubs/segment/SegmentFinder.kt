// Stand-in: the platform's text segment finder (android.text.SegmentFinder, API 34), under the invented name segment.SegmentFinder.
package segment

abstract class SegmentFinder : android.text.SegmentFinder()
