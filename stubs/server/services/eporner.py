"""Stand-in for Eporner (www.eporner.com): the v2 video search (query words, order, pages), a video by
id, the page request that lists a video's mp4 files, and a short media file for them (its movie header
gives the video's length). Videos come from data/eporner/videos.json."""
import json, os, struct, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['www.eporner.com']
DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'eporner')
ORDERS = {'latest': ('added', True), 'top-weekly': ('views', True), 'most-popular': ('views', True),
          'top-rated': ('rate', True), 'longest': ('length_sec', True), 'shortest': ('length_sec', False)}


def videos():
    with open(os.path.join(DATA, 'videos.json')) as f:
        return json.load(f)


def full(v):
    base = 'https://%s' % HOSTS[0]
    thumbs = [{'size': 'big', 'width': 640, 'height': 360, 'src': '%s/thumbs/%s-%d.jpg' % (base, v['id'], n)} for n in (1, 2, 3)]
    return dict(v, url='%s/video-%s/' % (base, v['id']), embed='%s/embed/%s/' % (base, v['id']),
                default_thumb=thumbs[0], thumbs=thumbs)


def matches(v, words):
    text = (v['title'] + ' ' + v['keywords']).lower()
    return all(w in text for w in words)


def number(query, name, default):
    try:
        return int(query.get(name, default))
    except ValueError:
        return None


def movie_header(seconds):
    """The 'moov' box of a video of that many seconds: its movie header ('mvhd', version 0, timescale
    1000), the box a player reads the duration from."""
    body = struct.pack('>IIIII', 0, 0, 0, 1000, seconds * 1000) + struct.pack('>IH', 0x00010000, 0x0100) + bytes(10)
    body += struct.pack('>9I', 0x00010000, 0, 0, 0, 0x00010000, 0, 0, 0, 0x40000000) + bytes(24) + struct.pack('>I', 2)
    mvhd = struct.pack('>I4s', 8 + len(body), b'mvhd') + body
    return struct.pack('>I4s', 8 + len(mvhd), b'moov') + mvhd


def handle(request):
    if request.path == '/api/v2/video/search/':
        query = request.query.get('query', 'all').strip().lower()
        page, per_page = number(request.query, 'page', 1), number(request.query, 'per_page', 30)
        if page is None or per_page is None or page < 1 or not 1 <= per_page <= 1000:
            return json_response({'error': 'bad paging'}, 400)
        order = ORDERS.get(request.query.get('order', 'latest'), ORDERS['latest'])
        words = [] if query in ('', 'all') else query.split()
        found = sorted((v for v in videos() if matches(v, words)), key=lambda v: (v[order[0]], v['id']), reverse=order[1])
        pages = (len(found) + per_page - 1) // per_page
        start = (page - 1) * per_page
        chunk = found[start:start + per_page]
        return json_response({'count': len(chunk), 'start': start, 'per_page': per_page, 'page': page,
                              'total_count': len(found), 'total_pages': pages, 'videos': [full(v) for v in chunk]})
    if request.path == '/api/v2/video/id/':
        match = [v for v in videos() if v['id'] == request.query.get('id')]
        if not match:
            return json_response({'error': 'no such video'}, 404)
        return json_response(full(match[0]))
    if request.path.startswith('/xhr/video/'):
        vid = request.path.rstrip('/').rsplit('/', 1)[-1]
        if not any(v['id'] == vid for v in videos()):
            return json_response({'available': False}, 404)
        base = 'https://%s/media/%s' % (HOSTS[0], vid)
        return json_response({'available': True, 'sources': {'mp4': {
            '720p HD': {'labelShort': '720p', 'src': base + '-720p.mp4'},
            '360p': {'labelShort': '360p', 'src': base + '-360p.mp4'}}}})
    if request.path.startswith('/media/') and request.path.endswith('.mp4'):
        vid = os.path.basename(request.path).rsplit('-', 1)[0]
        if not any(v['id'] == vid for v in videos()):
            return 404, 'text/plain', b'no such file'
        with open(os.path.join(DATA, 'clip.mp4'), 'rb') as f:
            return 200, 'video/mp4', f.read() + movie_header(next(v for v in videos() if v['id'] == vid)['length_sec'])
    return json_response({'error': 'not found'}, 404)
