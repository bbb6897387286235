"""Stand-in for TorrentClaw's Stremio stream endpoint (torrentclaw.com/api/stremio/stream): the
torrents of a movie (IMDb id) or of one series episode (IMDb id, season, episode) from
data/torrentclaw/torrents.json, in the add-on stream form (name, title with seeders and size,
infoHash, fileIdx, behaviorHints.filename)."""
import json, os, sys, urllib.parse
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['torrentclaw.com']
DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'torrentclaw', 'torrents.json')
PREFIX = '/api/stremio/stream/'


def stream(t):
    title = '%s\n\U0001F464 %d \U0001F4BE %s' % (t['title'], t['seeders'], t['size'])
    s = {'name': 'TorrentClaw\n%s' % t['quality'], 'title': title, 'infoHash': t['infoHash'], 'fileIdx': t.get('fileIdx', 0)}
    if t.get('filename'):
        s['behaviorHints'] = {'filename': t['filename']}
    return s


def handle(request):
    path = urllib.parse.unquote(request.path)
    if not path.startswith(PREFIX) or not path.endswith('.json'):
        return 404, 'text/plain', b'not found'
    kind, _, key = path[len(PREFIX):-len('.json')].partition('/')
    parts = key.split(':')
    with open(DATA, encoding='utf-8') as f:
        torrents = json.load(f)
    if kind == 'movie' and len(parts) == 1:
        found = [t for t in torrents if t['imdb'] == parts[0] and 'season' not in t]
    elif kind == 'series' and len(parts) == 3 and parts[1].isdigit() and parts[2].isdigit():
        found = [t for t in torrents if t['imdb'] == parts[0] and t.get('season') == int(parts[1])
                 and t.get('episode') == int(parts[2])]
    else:
        return json_response({'streams': []})
    return json_response({'streams': [stream(t) for t in found]})
