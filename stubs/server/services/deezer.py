"""Stand-in for Deezer's public API (api.deezer.com) and its preview files (cdnt-preview.dzcdn.net):
the artist and album charts, the editorial selection, searches of albums, artists and tracks whose
names hold every word of q, albums with their tracks, artists and their
albums, all paged by limit and index, and a short mp3 for each preview; a track marked slow_preview
gets a 1 MiB preview (the short mp3 repeated) sent 8 KiB each half second, so that its download runs
for about a minute. The catalogue is data/deezer/catalogue.json. Unknown ids answer as Deezer does: status 200 with an error object."""
import json, os, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import SlowBody, json_response

HOSTS = ['api.deezer.com', 'cdnt-preview.dzcdn.net']
DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'deezer')
SLOW_SIZE = 1 << 20
NO_DATA = {'error': {'type': 'DataException', 'message': 'no data', 'code': 800}}


def catalogue():
    with open(os.path.join(DATA, 'catalogue.json')) as f:
        return json.load(f)


def artist_json(a):
    return {k: v for k, v in a.items() if k != 'chart'} | {'type': 'artist'}


def album_json(al, artists):
    cover = 'https://api.deezer.com/album/%d/image' % al['id']
    return {'id': al['id'], 'title': al['title'], 'release_date': al['release_date'], 'type': 'album',
            'cover_medium': cover + '?size=medium', 'cover_big': cover + '?size=big',
            'artist': {'id': al['artist'], 'name': artists[al['artist']]['name']}}


def track_json(t, al, artists):
    out = {'id': t['id'], 'title': t['title'], 'duration': t['duration'], 'type': 'track',
           'artist': {'id': al['artist'], 'name': artists[al['artist']]['name']},
           'album': {'id': al['id'], 'title': al['title'], 'cover_medium': 'https://api.deezer.com/album/%d/image?size=medium' % al['id']}}
    if not t.get('no_preview'):
        out['preview'] = 'https://cdnt-preview.dzcdn.net/stream/%d.mp3' % t['id']
    return out


def page(items, query):
    try:
        index, limit = int(query.get('index', '0')), int(query.get('limit', '25'))
    except ValueError:
        return json_response({'error': {'type': 'ParameterException', 'message': 'bad paging', 'code': 500}})
    return json_response({'data': items[index:index + limit], 'total': len(items)})


def handle(request):
    data = catalogue()
    artists = {a['id']: a for a in data['artists']}
    if request.host == 'cdnt-preview.dzcdn.net':
        track = os.path.basename(request.path)[:-len('.mp3')]
        known = [t for al in data['albums'] for t in al['tracks'] if str(t['id']) == track and not t.get('no_preview')]
        if not request.path.endswith('.mp3') or not known:
            return 404, 'text/plain', b'no such preview'
        with open(os.path.join(DATA, 'preview.mp3'), 'rb') as f:
            data = f.read()
        if known[0].get('slow_preview'):
            return 200, 'audio/mpeg', SlowBody((data * (SLOW_SIZE // len(data) + 1))[:SLOW_SIZE], 8192, 0.5)
        return 200, 'audio/mpeg', data
    parts = request.path.strip('/').split('/')
    if parts == ['chart', '0', 'artists']:
        return page([artist_json(a) for a in sorted(data['artists'], key=lambda a: a['chart'])], request.query)
    if parts == ['chart', '0', 'albums']:
        return page([album_json(al, artists) for al in sorted(data['albums'], key=lambda al: al['chart'])], request.query)
    if parts == ['editorial', '0', 'selection']:
        return page([album_json(al, artists) for al in data['albums'] if al['selection']], request.query)
    if len(parts) == 2 and parts[0] == 'search' and parts[1] in ('album', 'artist', 'track'):
        words = request.query.get('q', '').lower().split()
        hit = lambda *names: bool(words) and all(w in ' '.join(names).lower() for w in words)
        if parts[1] == 'artist':
            return page([artist_json(a) for a in data['artists'] if hit(a['name'])], request.query)
        if parts[1] == 'album':
            return page([album_json(al, artists) for al in data['albums'] if hit(al['title'], artists[al['artist']]['name'])], request.query)
        return page([track_json(t, al, artists) for al in data['albums'] for t in al['tracks']
                     if hit(t['title'], artists[al['artist']]['name'])], request.query)
    if len(parts) >= 2 and parts[0] == 'album':
        match = [al for al in data['albums'] if str(al['id']) == parts[1]]
        if not match or len(parts) > 2:
            return json_response(NO_DATA)
        al = match[0]
        tracks = [track_json(t, al, artists) for t in al['tracks']]
        return json_response(album_json(al, artists) | {'tracks': {'data': tracks}, 'nb_tracks': len(tracks)})
    if len(parts) >= 2 and parts[0] == 'artist':
        match = [a for a in data['artists'] if str(a['id']) == parts[1]]
        if not match:
            return json_response(NO_DATA)
        if len(parts) == 2:
            return json_response(artist_json(match[0]))
        if parts[2:] == ['albums']:
            return page([album_json(al, artists) for al in data['albums'] if al['artist'] == match[0]['id']], request.query)
    return json_response(NO_DATA)
