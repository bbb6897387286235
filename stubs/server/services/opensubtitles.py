"""Stand-in for the OpenSubtitles v3 Stremio add-on (opensubtitles-v3.strem.io): subtitle lists by
IMDb id (movies) or IMDb id, season and episode (series), and the subtitle files they point to, from
data/opensubtitles/subtitles.json."""
import json, os, sys, urllib.parse
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['opensubtitles-v3.strem.io']
DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'opensubtitles', 'subtitles.json')


def load():
    with open(DATA, encoding='utf-8') as f:
        return json.load(f)


def entry(sub):
    return {'id': sub['id'], 'url': 'https://opensubtitles-v3.strem.io/files/%s.srt' % sub['id'], 'lang': sub['lang'],
            'subtitleFileName': sub['file'], 'movieReleaseName': sub.get('release', '')}


def handle(request):
    path = urllib.parse.unquote(request.path)
    subs = load()
    if path.startswith('/files/') and path.endswith('.srt'):
        sub_id = path[len('/files/'):-len('.srt')]
        for sub in subs:
            if sub['id'] == sub_id:
                return 200, 'application/x-subrip', sub['text'].encode('utf-8')
        return 404, 'text/plain', b'not found'
    for kind in ('movie', 'series'):
        prefix = '/subtitles/%s/' % kind
        if path.startswith(prefix) and path.endswith('.json'):
            key = path[len(prefix):-len('.json')].split(':')
            if kind == 'movie' and len(key) == 1:
                found = [s for s in subs if s['imdb'] == key[0] and not s.get('season')]
            elif kind == 'series' and len(key) == 3 and key[1].isdigit() and key[2].isdigit():
                found = [s for s in subs if s['imdb'] == key[0] and s.get('season') == int(key[1])
                         and s.get('episode') == int(key[2])]
            else:
                return json_response({'subtitles': []})
            return json_response({'subtitles': [entry(s) for s in found]})
    return 404, 'text/plain', b'not found'
