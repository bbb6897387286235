"""Stand-in for the music stream lookup (music-api.example): a search for songs whose title and
artist hold every word of the query, paged by cursor, and the stream url of a found song (404 when
it has none), with a short audio file behind it. Songs come from data/music/songs.json."""
import json, os, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['music-api.example']
DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'music')
PAGE_SIZE = 10


def songs():
    with open(os.path.join(DATA, 'songs.json')) as f:
        return json.load(f)


def handle(request):
    parts = request.path.strip('/').split('/')
    if parts == ['api', 'search']:
        words = request.query.get('q', '').lower().split()
        if request.query.get('type') != 'songs':
            return json_response({'tracks': [], 'nextCursor': None})
        try:
            start = int(request.query.get('cursor') or '0')
        except ValueError:
            return json_response({'error': 'bad cursor'}, 400)
        found = [s for s in songs() if words and all(w in (s['title'] + ' ' + s['artist']).lower() for w in words)]
        chunk = found[start:start + PAGE_SIZE]
        more = start + PAGE_SIZE < len(found)
        return json_response({'tracks': [{'id': s['id'], 'title': s['title'], 'source': s['source']} for s in chunk],
                              'nextCursor': str(start + PAGE_SIZE) if more else None})
    if len(parts) == 4 and parts[:2] == ['api', 'stream']:
        match = [s for s in songs() if s['source'] == parts[2] and s['id'] == parts[3] and s['available']]
        if not match:
            return json_response({'error': 'no stream'}, 404)
        return json_response({'url': 'https://%s/media/%s.m4a' % (HOSTS[0], match[0]['id']), 'container': 'aac'})
    if parts[0] == 'media' and len(parts) == 2 and parts[1].endswith('.m4a'):
        if not any(s['id'] + '.m4a' == parts[1] and s['available'] for s in songs()):
            return 404, 'text/plain', b'no such file'
        with open(os.path.join(DATA, 'song.m4a'), 'rb') as f:
            return 200, 'audio/mp4', f.read()
    return json_response({'error': 'not found'}, 404)
